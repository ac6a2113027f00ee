// Stand-in for Forge: item slots.
package net.minecraftforge.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

import java.util.Arrays;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = stacks[slot];
		// Compares only the item, not its tag data, unlike Forge.
		boolean fits = existing.m_41619_() || existing.m_41720_() == stack.m_41720_();
		int moved = fits ? Math.min(stack.m_41613_(), Math.min(64, stack.m_41741_()) - existing.m_41613_()) : 0;
		if (moved <= 0 || !isItemValid(slot, stack))
			return stack;
		if (!simulate)
			setStackInSlot(slot, withCount(stack, existing.m_41613_() + moved));
		return withCount(stack, stack.m_41613_() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		int moved = Math.min(amount, existing.m_41613_());
		if (!simulate)
			setStackInSlot(slot, withCount(existing, existing.m_41613_() - moved));
		return withCount(existing, moved);
	}

	private static ItemStack withCount(ItemStack stack, int count) {
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(count);
		return count > 0 ? copy : ItemStack.f_41583_;
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	/**
	 * Keys each stack by its slot number, unlike Forge's item list with a size entry, so saves
	 * don't match Forge's format.
	 */
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		for (int slot = 0; slot < stacks.length; slot++)
			if (!stacks[slot].m_41619_())
				tag.m_128365_("" + slot, stacks[slot].m_41739_(new CompoundTag()));
		return tag;
	}

	public void deserializeNBT(CompoundTag nbt) {
		for (int slot = 0; slot < stacks.length; slot++)
			stacks[slot] = nbt.m_128441_("" + slot) ? ItemStack.m_41712_(nbt.m_128469_("" + slot)) : ItemStack.f_41583_;
	}

	protected void onContentsChanged(int slot) {
	}
}
