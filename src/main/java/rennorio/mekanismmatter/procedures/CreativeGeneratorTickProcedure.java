/*
 * Each tick, offers Integer.MAX_VALUE energy to every neighbour exposing energy, without draining
 * the generator's zero-size store.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.CreativeGeneratorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class CreativeGeneratorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_() && world.m_7702_(new BlockPos(x, y, z)) instanceof CreativeGeneratorBlockEntity generator)
			generator.offerEnergy(true);
	}
}
