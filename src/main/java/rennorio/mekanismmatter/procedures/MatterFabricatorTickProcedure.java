/*
 * Runs one fabricator tick: energy lifts progress to 1000, a finished unit goes to slot 1 as
 * universal mass in Solid mode or into the tank as 1 mB otherwise, and tank matter is offered to
 * neighbours. Scrap in slot 0 halves the energy per unit.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.MatterFabricatorBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModFluids;
import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class MatterFabricatorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof MatterFabricatorBlockEntity fabricator))
			return;
		boolean solid = fabricator.getTileData().m_128461_("mode").equals("Solid");
		boolean amplified = fabricator.items.getStackInSlot(0).m_41720_() == MekanismmatterModItems.SCRAP.get();
		double multiplier = amplified ? 2 : 1;
		double progress = fabricator.getTileData().m_128459_("progress12");
		if (progress < 1000) {
			// Requests only the energy still missing: with uuvalue 2000, progress 0 and scrap
			// present it asks for 1000, and granting all of it gives 1000 × 1000 / 2000 × 2 =
			// 1000.
			int used = fabricator.energy.extractEnergy((int) Math.ceil((1000 - progress) * MekanismmatterModVariables.uuvalue / 1000 / multiplier), false);
			progress = Math.min(1000, progress + used * 1000 / MekanismmatterModVariables.uuvalue * multiplier);
		}
		if (progress >= 1000) {
			boolean made = solid
					? fabricator.items.insertItem(1, new ItemStack(MekanismmatterModItems.UNIVERSAL_MASS.get()), false).m_41619_()
					: fabricator.tank.fill(new FluidStack(MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER.get(), 1), IFluidHandler.FluidAction.EXECUTE) == 1;
			// Progress resets and one scrap is spent only when the output was placed; a blocked
			// output holds progress at 1000 and uses no energy.
			if (made) {
				progress = 0;
				if (amplified)
					fabricator.items.extractItem(0, 1, false);
			}
		}
		fabricator.offerMatter();
		fabricator.setData("progress12", progress, "progress", "" + (int) (progress / 10), "efcy", "Efficiency: " + (int) (multiplier * 100) + "%",
				"mode", solid ? "Solid" : "Liquid", "tank", fabricator.tank.getFluidAmount() + " mB");
	}
}
