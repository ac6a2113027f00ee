/*
 * Runs one matter analyzer tick: universal mass in slot 0 becomes tank matter, each mB fuels 600
 * ticks of 1000 energy, and stored energy is then offered to neighbours.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.MatterAnalyzerBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModFluids;
import rennorio.mekanismmatter.init.MekanismmatterModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class MatterAnalyzerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof MatterAnalyzerBlockEntity analyzer))
			return;
		ItemStack mass = analyzer.items.getStackInSlot(0);
		// The fill amount is mass.m_41613_(), and one item is removed per mB accepted: room for 10
		// mB removes 10 items.
		if (mass.m_41720_() == MekanismmatterModItems.UNIVERSAL_MASS.get())
			analyzer.items.extractItem(0,
					analyzer.tank.fill(new FluidStack(MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER.get(), mass.m_41613_()), IFluidHandler.FluidAction.EXECUTE), false);
		double runtime = analyzer.getTileData().m_128459_("runtime");
		// A new mB is drained only once runtime reaches zero; runtime then counts from 600 down to
		// 1, giving 600 ticks and 600000 energy per mB.
		if (runtime <= 0 && analyzer.tank.drain(1, IFluidHandler.FluidAction.EXECUTE).getAmount() == 1)
			runtime = 600;
		double efcy = 0;
		if (runtime > 0) {
			runtime--;
			efcy = 1000;
			analyzer.energy.receiveEnergy((int) efcy, false);
		}
		analyzer.offerEnergy(false);
		analyzer.setData("runtime", runtime, "efcy", efcy, "output", "Output: " + (int) efcy + " FE/t");
	}
}
