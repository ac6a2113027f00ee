/*
 * An item that carries a 27-slot inventory inside its own stack tag and opens
 * PatternStorageGUIMenu when used. On a server player's use, one consumer writes the player's
 * m_142538_() and a hand byte; Forge sends those bytes to the client, and the server menu is built
 * from a fresh buffer filled by the same consumer, so both sides parse identical data. Each
 * initCapabilities call builds a handler loaded from the tag's "Inventory" compound, and every
 * slot change writes the whole handler back there, so the stack's tag holds the contents between
 * handler instances.
 */
package rennorio.mekanismmatter.item;

import rennorio.mekanismmatter.init.MekanismmatterModTabs;
import rennorio.mekanismmatter.world.inventory.PatternStorageGUIMenu;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

public class PatternStorageItem extends Item {
	public PatternStorageItem() {
		super(new Item.Properties().m_41491_(MekanismmatterModTabs.TAB_MEKANISM_MATTER).m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent result is returned unchanged; opening the menu is only a side effect on the
		// server.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity instanceof ServerPlayer serverPlayer) {
			// Byte 0 means main hand and 1 the off hand; PatternStorageGUIMenu must read the
			// fields in this order.
			Consumer<FriendlyByteBuf> extraData = buf -> buf.m_130064_(entity.m_142538_()).writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			NetworkHooks.openGui(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Pattern Storage");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server never receives the client-bound packet, so it rebuilds the same
					// bytes locally before constructing its menu.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					extraData.accept(packetBuffer);
					return new PatternStorageGUIMenu(id, inventory, packetBuffer);
				}
			}, extraData);
		}
		return ar;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		// Every change reserialises all 27 slots into the tag, so edits through any holder of this
		// handler end up in the item's data.
		ItemStackHandler inventory = new ItemStackHandler(27) {
			@Override
			protected void onContentsChanged(int slot) {
				stack.m_41784_().m_128365_("Inventory", serializeNBT());
			}
		};
		// Loads what an earlier handler for this stack wrote, so contents survive across
		// capability instances and saves.
		inventory.deserializeNBT(stack.m_41784_().m_128469_("Inventory"));
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
				// The handler is offered only for the item-handler capability and whatever side is
				// asked; any other capability gets an empty LazyOptional.
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(capability, LazyOptional.of(() -> inventory));
			}
		};
	}
}
