/*
 * Lays out the antimatter synthesizer's screen with its two machine slots side by side at y 34 and
 * the player inventory lower down, starting at y 171.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AntimatterSynthesizerGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public AntimatterSynthesizerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.ANTIMATTER_SYNTHESIZER_GUI, id, inv, extraData);
		addSlot(0, 43, 34, true);
		addSlot(1, 116, 34, false);
		addPlayerSlots(inv, 171);
	}
}
