/*
 * Sets up the scanner with 28 item slots, 100000 energy and no tank, so no fluid capability is
 * exposed; ScannerGUIMenu is its menu.
 */
package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.ScannerGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ScannerBlockEntity extends MachineBlockEntity {
	public ScannerBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.SCANNER.get(), position, state, "Scanner", 28, 100000, 0, ScannerGUIMenu::new);
	}
}
