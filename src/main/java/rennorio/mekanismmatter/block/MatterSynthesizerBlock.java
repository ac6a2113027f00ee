/*
 * Defines the matter synthesizer block, which creates a MatterSynthesizerBlockEntity and ticks
 * through ReplicatorTickProcedure, matching the replicator menu its block entity opens.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.MatterSynthesizerBlockEntity;
import rennorio.mekanismmatter.procedures.ReplicatorTickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MatterSynthesizerBlock extends MachineBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MatterSynthesizerBlockEntity(pos, state);
	}

	/**
	 * All processing lives in ReplicatorTickProcedure, keyed by these coordinates.
	 */
	@Override
	protected void tick(Level world, int x, int y, int z) {
		ReplicatorTickProcedure.execute(world, x, y, z);
	}
}
