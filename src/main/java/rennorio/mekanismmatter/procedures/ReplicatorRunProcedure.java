/*
 * Stores the synthesizer's run mode from a button press on the server. Button 0 gives 1, which the
 * tick procedure clears after one item; button 1 gives 2; button 2 gives 0, which stops it.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.MatterSynthesizerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class ReplicatorRunProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, int buttonID) {
		if (!world.m_5776_() && world.m_7702_(new BlockPos(x, y, z)) instanceof MatterSynthesizerBlockEntity synthesizer)
			synthesizer.setData("running", buttonID == 2 ? 0 : buttonID + 1);
	}
}
