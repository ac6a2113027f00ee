/*
 * Lays out the synthesizer screen that the replicator procedures use. Slot 0 receives replicated
 * items, slot 1 holds the pattern storage whose patterns are selected, and only a pattern storage
 * item may be placed.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.init.MekanismmatterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ReplicatorGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ReplicatorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.REPLICATOR_GUI, id, inv, extraData);
		addSlot(0, 134, 34, false);
		addSlot(1, 134, 64, true);
		addPlayerSlots(inv, 166);
	}

	@Override
	protected boolean mayPlace(int slot, ItemStack stack) {
		return MekanismmatterModItems.PATTERN_STORAGE.get() == stack.m_41720_();
	}
}
