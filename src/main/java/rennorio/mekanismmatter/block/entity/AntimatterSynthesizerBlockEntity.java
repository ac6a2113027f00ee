/*
 * Configures the antimatter synthesizer's machine state: 2 item slots, 100000 energy capacity, an
 * 8000 tank and AntimatterSynthesizerGUIMenu; its tick takes pellets from slot 0 and puts new ones
 * into slot 1.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.AntimatterSynthesizerGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AntimatterSynthesizerBlockEntity extends MachineBlockEntity {
	public AntimatterSynthesizerBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.ANTIMATTER_SYNTHESIZER.get(), position, state, "Antimatter Synthesizer", 2, 100000, 8000, AntimatterSynthesizerGUIMenu::new);
	}
}
