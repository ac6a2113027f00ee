/*
 * Lays out the matter analyzer's screen with a single machine slot and the player inventory
 * starting at y 171.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.init.MekanismmatterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class MatterAnalyzerGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public MatterAnalyzerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.MATTER_ANALYZER_GUI, id, inv, extraData);
		addSlot(0, 7, 68, true);
		addPlayerSlots(inv, 171);
	}

	/**
	 * Only the item is compared, so universal mass passes whatever its count or data, and the slot
	 * index is not used.
	 */
	@Override
	protected boolean mayPlace(int slot, ItemStack stack) {
		return MekanismmatterModItems.UNIVERSAL_MASS.get() == stack.m_41720_();
	}
}
