/*
 * Handles a right click on a block with two outcomes. When the entity's m_21205_ stack has the
 * PATTERN_STORAGE item, copies of the block's item slots 1 to 27 are passed through m_41764_(1)
 * and written into slots 0 to 26 of that held stack's own item handler. Otherwise a server player
 * is shown the ScannerGUI menu tied to the clicked position.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.world.inventory.ScannerGUIMenu;

import io.netty.buffer.Unpooled;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.network.NetworkHooks;

public class PatternStorageRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((MekanismmatterModItems.PATTERN_STORAGE.get()) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			// Held slot index0 receives block slot index0 + 1, so block slot 0 is never copied;
			// index0 0 reads slot 1 and index0 26 reads slot 27.
			for (int index0 = 0; index0 < 27; index0++) {
				{
					ItemStack _isc = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// A missing block entity or item handler yields ItemStack.f_41583_ instead of
					// a slot copy, and that value is still written to the held slot.
					final ItemStack _setstack = new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack(world, new BlockPos(x, y, z), index0 + 1);
					final int _sltid = index0;
					_setstack.m_41764_(1);
					// Nothing is written when the held stack has no item handler or its handler is
					// not IItemHandlerModifiable.
					_isc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
		} else {
			// Only a ServerPlayer opens the menu, so for any other entity this branch does
			// nothing.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("ScannerGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// ScannerGUIMenu receives a fresh buffer filled by m_130064_ with the
						// clicked position, while openGui sends the same position along for the
						// client side.
						return new ScannerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
