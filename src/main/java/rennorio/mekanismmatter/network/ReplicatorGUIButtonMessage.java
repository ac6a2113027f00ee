/*
 * Carries replicator button presses, built from button data or from a received buffer, and maps
 * each button ID to a run or a select procedure.
 */
package rennorio.mekanismmatter.network;

import rennorio.mekanismmatter.procedures.ReplicatorRunProcedure;
import rennorio.mekanismmatter.procedures.ReplicatorSelectProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ReplicatorGUIButtonMessage extends GUIButtonMessage {
	public ReplicatorGUIButtonMessage(FriendlyByteBuf buffer) {
		super(ReplicatorGUIButtonMessage::handleButtonAction, buffer);
	}

	public ReplicatorGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(ReplicatorGUIButtonMessage::handleButtonAction, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// IDs 2 and below, negatives included, start a run with the ID itself; 3 steps the
		// selection forward by one, 4 steps it back by one, and IDs above 4 do nothing.
		if (buttonID <= 2) {
			ReplicatorRunProcedure.execute(world, x, y, z, buttonID);
		}
		if (buttonID == 3) {
			ReplicatorSelectProcedure.execute(world, x, y, z, 1);
		}
		if (buttonID == 4) {
			ReplicatorSelectProcedure.execute(world, x, y, z, -1);
		}
	}
}
