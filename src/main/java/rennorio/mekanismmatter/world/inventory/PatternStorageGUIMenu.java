/*
 * Opens a screen on a pattern storage item in the player's hand rather than on a block. The first
 * byte of the extra data picks the hand: 0 for the main hand, anything else for the off hand. The
 * item's own item handler backs a 3 by 9 grid of slots, and both overridden checks on those slots
 * always return false.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class PatternStorageGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public PatternStorageGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.PATTERN_STORAGE_GUI, id, inv, extraData);
		ItemStack itemstack = entity.m_21120_(extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
		// internal is replaced only when the held stack offers an item handler.
		itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new SlotItemHandler(internal, sj + si * 9, 8 + sj * 18, 18 + si * 18) {
					@Override
					public boolean m_5857_(ItemStack stack) {
						return false;
					}

					@Override
					public boolean m_8010_(Player player) {
						return false;
					}
				});
		addPlayerSlots(inv, 166);
	}
}
