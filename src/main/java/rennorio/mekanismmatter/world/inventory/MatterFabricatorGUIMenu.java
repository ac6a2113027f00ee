/*
 * Lays out the matter fabricator's screen with two machine slots at y 38 and the player inventory
 * starting at y 186. It accepts placement only of scrap, the item the recycler produces.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.init.MekanismmatterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class MatterFabricatorGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public MatterFabricatorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.MATTER_FABRICATOR_GUI, id, inv, extraData);
		addSlot(0, 17, 38, true);
		addSlot(1, 128, 38, false);
		addPlayerSlots(inv, 186);
	}

	/**
	 * The slot index is not used, so the same rule holds for whichever slot asks.
	 */
	@Override
	protected boolean mayPlace(int slot, ItemStack stack) {
		return MekanismmatterModItems.SCRAP.get() == stack.m_41720_();
	}
}
