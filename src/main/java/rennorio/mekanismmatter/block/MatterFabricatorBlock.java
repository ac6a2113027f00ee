/*
 * Defines the matter fabricator block: it creates a MatterFabricatorBlockEntity and delegates each
 * tick to MatterFabricatorTickProcedure, which spends energy to produce universal matter.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.MatterFabricatorBlockEntity;
import rennorio.mekanismmatter.procedures.MatterFabricatorTickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MatterFabricatorBlock extends MachineBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MatterFabricatorBlockEntity(pos, state);
	}

	/**
	 * The procedure re-reads the block entity at these coordinates and ignores other types.
	 */
	@Override
	protected void tick(Level world, int x, int y, int z) {
		MatterFabricatorTickProcedure.execute(world, x, y, z);
	}
}
