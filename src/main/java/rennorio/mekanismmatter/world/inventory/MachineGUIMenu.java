/*
 * Base menu for machine screens. The constructor reads the block position from the extra data,
 * keeps its coordinates in x, y and z for packet checks, and swaps the default handler for the
 * block entity's item handler when one is offered. Subclasses then add machine slots with addSlot,
 * choosing which accept player placement and filtering through mayPlace, and the player's
 * inventory with addPlayerSlots laid out from the screen height.
 */
package rennorio.mekanismmatter.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public abstract class MachineGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Used only when the position has no block entity or it offers no item handler, so slots still
	 * have something to point at.
	 */
	protected IItemHandler internal = new ItemStackHandler(28);

	protected MachineGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Must be the first value read, since the opener writes the position before anything else.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity ent = world.m_7702_(pos);
		// A missing block entity leaves the 28-slot default; the capability is asked for with a
		// null side.
		if (ent != null)
			ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
	}

	/**
	 * When input is false the slot never accepts placement, making it take-only for the player;
	 * when true, mayPlace decides per slot index.
	 */
	protected void addSlot(int slot, int x, int y, boolean input) {
		this.m_38897_(new SlotItemHandler(internal, slot, x, y) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return input && mayPlace(slot, stack);
			}
		});
	}

	/**
	 * Accepts any stack by default; subclasses narrow what each input slot takes.
	 */
	protected boolean mayPlace(int slot, ItemStack stack) {
		return true;
	}

	/**
	 * The three main rows use inventory indices 9 to 35 (column plus (row + 1) * 9) and the hotbar
	 * 0 to 8, each column 18 pixels apart from x 8; with imageHeight 166, rows sit at y 84, 102
	 * and 120 and the hotbar at 142.
	 */
	protected void addPlayerSlots(Inventory inv, int imageHeight) {
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, imageHeight - 82 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, imageHeight - 24));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
