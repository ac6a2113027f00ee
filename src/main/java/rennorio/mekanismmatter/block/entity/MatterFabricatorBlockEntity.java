/*
 * Sets up the matter fabricator with 2 slots, 1000000 energy, an 8000 tank and
 * MatterFabricatorGUIMenu; slot 0 takes scrap as an amplifier and slot 1 receives solid output.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.MatterFabricatorGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MatterFabricatorBlockEntity extends MachineBlockEntity {
	public MatterFabricatorBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.MATTER_FABRICATOR.get(), position, state, "Matter Fabricator", 2, 1000000, 8000, MatterFabricatorGUIMenu::new);
	}
}
