/*
 * Holds the state shared by the machines: an item handler, an energy store and a tank sized by
 * each subclass, plus a name and a menu factory. Tick procedures change these handlers directly,
 * keep extra values in tile data through setData, and push energy or matter to neighbours via
 * offerEnergy and offerMatter. Each handler is exposed as a capability only when its size is above
 * zero.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModFluids;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.NonNullConsumer;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.IContainerFactory;

public abstract class MachineBlockEntity extends BlockEntity implements MenuProvider {
	public final ItemStackHandler items;
	public final EnergyStorage energy;
	public final FluidTank tank;
	private final String name;
	private final IContainerFactory<?> menu;

	protected MachineBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, String name, int slots, int energy, int tank,
			IContainerFactory<?> menu) {
		super(type, position, state);
		this.name = name;
		this.menu = menu;
		// Slot changes made through the handler, by procedures or by neighbours, call m_6596_ on
		// this block entity.
		this.items = new ItemStackHandler(slots) {
			@Override
			protected void onContentsChanged(int slot) {
				m_6596_();
			}
		};
		// With only a capacity given, this store also uses that capacity as its per-call receive
		// and extract limit.
		this.energy = new EnergyStorage(energy);
		// Only liquid universal matter may enter the tank; fills with any other fluid are refused.
		this.tank = new FluidTank(tank, fs -> fs.getFluid() == MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER.get());
	}

	/**
	 * Runs the action on each of the six neighbours that provides the capability on the side given
	 * by m_122424_.
	 */
	private <T> void offer(Capability<T> capability, NonNullConsumer<T> action) {
		for (Direction direction : Direction.values()) {
			BlockEntity neighbour = f_58857_.m_7702_(f_58858_.m_142300_(direction));
			if (neighbour != null)
				neighbour.getCapability(capability, direction.m_122424_()).ifPresent(action);
		}
	}

	public void offerEnergy(boolean creative) {
		offer(CapabilityEnergy.ENERGY, capability -> {
			// Normally the stored energy is simulated out, offered, and only what the neighbour
			// took is extracted: 5000 stored and 3000 accepted leaves 2000 for the next side.
			// Creative mode offers Integer.MAX_VALUE and drains nothing.
			int received = capability.receiveEnergy(creative ? Integer.MAX_VALUE : energy.extractEnergy(Integer.MAX_VALUE, true), false);
			if (!creative)
				energy.extractEnergy(received, false);
		});
	}

	public void offerMatter() {
		// Offers a copy of the whole tank and drains exactly the amount the neighbour filled.
		offer(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY,
				capability -> tank.drain(capability.fill(tank.getFluid().copy(), IFluidHandler.FluidAction.EXECUTE), IFluidHandler.FluidAction.EXECUTE));
	}

	/**
	 * Keys must be Strings alternating with values; String values are stored as strings, anything
	 * else must be a Number and is stored as a double, and an odd count throws. One level update
	 * follows all the writes.
	 */
	public void setData(Object... keysAndValues) {
		for (int i = 0; i < keysAndValues.length; i += 2) {
			if (keysAndValues[i + 1] instanceof String string)
				getTileData().m_128359_((String) keysAndValues[i], string);
			else
				getTileData().m_128347_((String) keysAndValues[i], ((Number) keysAndValues[i + 1]).doubleValue());
		}
		f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
	}

	@Override
	public Component m_5446_() {
		return new TextComponent(name);
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		// Null when no factory was given; otherwise the menu receives a buffer holding this
		// block's position.
		return menu == null ? null : menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(f_58858_));
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		items.deserializeNBT(compound.m_128469_("Items"));
		// A missing or non-IntTag Energy entry leaves the stored energy untouched.
		if (compound.m_128423_("Energy") instanceof IntTag intTag)
			energy.deserializeNBT(intTag);
		tank.readFromNBT(compound.m_128469_("Tank"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// These three keys must match the ones read back in m_142466_.
		compound.m_128365_("Items", items.serializeNBT());
		compound.m_128365_("Energy", energy.serializeNBT());
		compound.m_128365_("Tank", tank.writeToNBT(new CompoundTag()));
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187482_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// The facing is ignored, so every side sees the same handlers.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && items.getSlots() > 0)
			return LazyOptional.of(() -> items).cast();
		if (capability == CapabilityEnergy.ENERGY && energy.getMaxEnergyStored() > 0)
			return LazyOptional.of(() -> energy).cast();
		if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && tank.getCapacity() > 0)
			return LazyOptional.of(() -> tank).cast();
		return super.getCapability(capability, facing);
	}
}
