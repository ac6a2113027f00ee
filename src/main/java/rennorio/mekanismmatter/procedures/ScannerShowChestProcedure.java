/*
 * Answers true only when a block entity exists at the position and its tile data's "replicatable"
 * flag is set; no block entity gives false.
 */
package rennorio.mekanismmatter.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ScannerShowChestProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		return blockEntity != null && blockEntity.getTileData().m_128471_("replicatable");
	}
}
