/*
 * Defines the matter analyzer block, which creates a MatterAnalyzerBlockEntity and runs
 * MatterAnalyzerTickProcedure on each tick to turn stored matter into energy.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.MatterAnalyzerBlockEntity;
import rennorio.mekanismmatter.procedures.MatterAnalyzerTickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MatterAnalyzerBlock extends MachineBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MatterAnalyzerBlockEntity(pos, state);
	}

	/**
	 * Only coordinates are passed; the procedure resolves the block entity itself.
	 */
	@Override
	protected void tick(Level world, int x, int y, int z) {
		MatterAnalyzerTickProcedure.execute(world, x, y, z);
	}
}
