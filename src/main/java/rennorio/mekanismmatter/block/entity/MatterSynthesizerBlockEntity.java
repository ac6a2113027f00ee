/*
 * Sets up the matter synthesizer with 2 slots, 1000000 energy capacity and an 8000 tank, opening
 * ReplicatorGUIMenu rather than a menu of its own name.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.ReplicatorGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MatterSynthesizerBlockEntity extends MachineBlockEntity {
	public MatterSynthesizerBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.MATTER_SYNTHESIZER.get(), position, state, "Matter Synthesizer", 2, 1000000, 8000, ReplicatorGUIMenu::new);
	}
}
