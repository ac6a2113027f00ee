/*
 * Advances a recycler by one server tick. While slot 0 holds something and slot 1 can take a
 * scrap, each tick paid with 100 energy raises the progress kept under "recycprocess". When that
 * progress reaches recyclerspeed, one input item becomes one scrap.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.RecyclerBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RecyclerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof RecyclerBlockEntity recycler))
			return;
		int energy = 100;
		double process = recycler.getTileData().m_128459_("recycprocess");
		ItemStack scrap = new ItemStack(MekanismmatterModItems.SCRAP.get());
		// Both checks are simulated, and an empty input or a full output resets progress to 0.
		if (recycler.items.getStackInSlot(0).m_41619_() || !recycler.items.insertItem(1, scrap, true).m_41619_()) {
			process = 0;
		} else if (recycler.energy.extractEnergy(energy, true) == energy) {
			recycler.energy.extractEnergy(energy, false);
			process++;
			if (process >= MekanismmatterModVariables.recyclerspeed) {
				recycler.items.extractItem(0, 1, false);
				recycler.items.insertItem(1, scrap, false);
				process = 0;
			}
		}
		recycler.setData("recycprocess", process);
	}
}
