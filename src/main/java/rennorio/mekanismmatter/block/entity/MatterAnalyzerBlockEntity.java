/*
 * Sets up the matter analyzer with one input slot, 500000 energy capacity, an 8000 tank and
 * MatterAnalyzerGUIMenu; its tick burns 1 mB of matter into 600 ticks of energy.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.MatterAnalyzerGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MatterAnalyzerBlockEntity extends MachineBlockEntity {
	public MatterAnalyzerBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.MATTER_ANALYZER.get(), position, state, "Matter Analyzer", 1, 500000, 8000, MatterAnalyzerGUIMenu::new);
	}
}
