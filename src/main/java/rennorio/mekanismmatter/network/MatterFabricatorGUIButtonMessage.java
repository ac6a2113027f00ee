/*
 * Carries matter fabricator button presses, constructed from button data for sending or from a
 * received buffer, both routed to handleButtonAction.
 */
package rennorio.mekanismmatter.network;

import rennorio.mekanismmatter.procedures.MatterFabricatorSwitchModeProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MatterFabricatorGUIButtonMessage extends GUIButtonMessage {
	public MatterFabricatorGUIButtonMessage(FriendlyByteBuf buffer) {
		super(MatterFabricatorGUIButtonMessage::handleButtonAction, buffer);
	}

	public MatterFabricatorGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(MatterFabricatorGUIButtonMessage::handleButtonAction, buttonID, x, y, z);
	}

	/**
	 * Button 0 switches the fabricator between Solid and Liquid mode; any other ID does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			MatterFabricatorSwitchModeProcedure.execute(world, x, y, z);
		}
	}
}
