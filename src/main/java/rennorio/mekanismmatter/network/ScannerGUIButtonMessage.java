/*
 * Carries scanner button presses, built from button data for sending or from a received buffer,
 * with handleButtonAction shared by both.
 */
package rennorio.mekanismmatter.network;

import rennorio.mekanismmatter.procedures.ScannerScanProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ScannerGUIButtonMessage extends GUIButtonMessage {
	public ScannerGUIButtonMessage(FriendlyByteBuf buffer) {
		super(ScannerGUIButtonMessage::handleButtonAction, buffer);
	}

	public ScannerGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(ScannerGUIButtonMessage::handleButtonAction, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Button 0 starts a scan at the given position; other IDs are ignored.
		if (buttonID == 0) {
			ScannerScanProcedure.execute(world, x, y, z);
		}
	}
}
