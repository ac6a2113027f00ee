/*
 * Flips a synthesizer's stored mode: Decompose becomes Synthesize and any other value becomes
 * Decompose, and setData then triggers a level update for the block.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.AntimatterSynthesizerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class AntimatterSynthesizerSwitchModeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_() && world.m_7702_(new BlockPos(x, y, z)) instanceof AntimatterSynthesizerBlockEntity synthesizer)
			synthesizer.setData("mode", synthesizer.getTileData().m_128461_("mode").equals("Decompose") ? "Synthesize" : "Decompose");
	}
}
