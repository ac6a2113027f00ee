/*
 * Sets up the recycler with 2 slots, 100000 energy and a zero-size tank, so it offers item and
 * energy capabilities but no fluid handler.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.RecyclerGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class RecyclerBlockEntity extends MachineBlockEntity {
	public RecyclerBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.RECYCLER.get(), position, state, "Recycler", 2, 100000, 0, RecyclerGUIMenu::new);
	}
}
