/*
 * Defines the recycler block, which creates a RecyclerBlockEntity and delegates each tick to
 * RecyclerTickProcedure.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.RecyclerBlockEntity;
import rennorio.mekanismmatter.procedures.RecyclerTickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RecyclerBlock extends MachineBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RecyclerBlockEntity(pos, state);
	}

	/**
	 * Only coordinates are handed over; the procedure finds the recycler's block entity from them.
	 */
	@Override
	protected void tick(Level world, int x, int y, int z) {
		RecyclerTickProcedure.execute(world, x, y, z);
	}
}
