/*
 * Defines the creative generator block: it creates a CreativeGeneratorBlockEntity and lets
 * CreativeGeneratorTickProcedure push energy to neighbours on each tick.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.CreativeGeneratorBlockEntity;
import rennorio.mekanismmatter.procedures.CreativeGeneratorTickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CreativeGeneratorBlock extends MachineBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CreativeGeneratorBlockEntity(pos, state);
	}

	/**
	 * The procedure re-finds the block entity at these coordinates and skips any other type.
	 */
	@Override
	protected void tick(Level world, int x, int y, int z) {
		CreativeGeneratorTickProcedure.execute(world, x, y, z);
	}
}
