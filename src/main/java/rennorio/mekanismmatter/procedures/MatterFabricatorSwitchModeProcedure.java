/*
 * Flips a MatterFabricatorBlockEntity's "mode" tile data between "Solid" and "Liquid", only where
 * world.m_5776_() is false and only if such a block entity is at the position.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.MatterFabricatorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class MatterFabricatorSwitchModeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Any stored value other than "Solid" becomes "Solid", so an unset mode turns into "Solid"
		// on the first switch.
		if (!world.m_5776_() && world.m_7702_(new BlockPos(x, y, z)) instanceof MatterFabricatorBlockEntity fabricator)
			fabricator.setData("mode", fabricator.getTileData().m_128461_("mode").equals("Solid") ? "Liquid" : "Solid");
	}
}
