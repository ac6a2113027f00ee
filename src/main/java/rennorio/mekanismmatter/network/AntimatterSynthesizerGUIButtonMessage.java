/*
 * Carries antimatter synthesizer button presses, built either from button data for sending or from
 * a received buffer, with handleButtonAction as the shared handler.
 */
package rennorio.mekanismmatter.network;

import rennorio.mekanismmatter.procedures.AntimatterSynthesizerSwitchModeProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AntimatterSynthesizerGUIButtonMessage extends GUIButtonMessage {
	public AntimatterSynthesizerGUIButtonMessage(FriendlyByteBuf buffer) {
		super(AntimatterSynthesizerGUIButtonMessage::handleButtonAction, buffer);
	}

	public AntimatterSynthesizerGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(AntimatterSynthesizerGUIButtonMessage::handleButtonAction, buttonID, x, y, z);
	}

	/**
	 * Only button 0 does anything: it toggles the mode of the synthesizer at the given position,
	 * and other IDs are ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			AntimatterSynthesizerSwitchModeProcedure.execute(world, x, y, z);
		}
	}
}
