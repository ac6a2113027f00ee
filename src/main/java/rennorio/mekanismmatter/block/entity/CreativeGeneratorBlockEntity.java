/*
 * Gives the creative generator no slots, no energy, no tank and no menu, so it exposes none of the
 * three capabilities and opens no screen.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CreativeGeneratorBlockEntity extends MachineBlockEntity {
	public CreativeGeneratorBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.CREATIVE_GENERATOR.get(), position, state, "Creative Generator", 0, 0, 0, null);
	}
}
