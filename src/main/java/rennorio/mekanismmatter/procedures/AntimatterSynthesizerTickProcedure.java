/*
 * Runs one antimatter synthesizer tick: Decompose mode turns a slot 0 pellet into antimattervalue
 * mB of matter, and any other mode turns that much tank matter into a pellet in slot 1, each for
 * 10000 energy.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.AntimatterSynthesizerBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModFluids;
import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class AntimatterSynthesizerTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof AntimatterSynthesizerBlockEntity synthesizer))
			return;
		boolean decompose = synthesizer.getTileData().m_128461_("mode").equals("Decompose");
		int energy = 10000;
		FluidStack matter = new FluidStack(MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER.get(), (int) MekanismmatterModVariables.antimattervalue);
		ItemStack pellet = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mekanism:pellet_antimatter")));
		// The simulated extract must return the full 10000, so 9999 stored energy blocks every
		// conversion.
		if (!pellet.m_41619_() && synthesizer.energy.extractEnergy(energy, true) == energy) {
			if (decompose) {
				// Nothing is consumed unless a simulated fill shows the whole amount fits.
				if (synthesizer.items.getStackInSlot(0).m_41720_() == pellet.m_41720_()
						&& synthesizer.tank.fill(matter, IFluidHandler.FluidAction.SIMULATE) == matter.getAmount()) {
					synthesizer.items.extractItem(0, 1, false);
					synthesizer.tank.fill(matter, IFluidHandler.FluidAction.EXECUTE);
					synthesizer.energy.extractEnergy(energy, false);
				}
			} else if (synthesizer.tank.getFluidAmount() >= matter.getAmount() && synthesizer.items.insertItem(1, pellet, true).m_41619_()) {
				// The drain happens only after the simulated insert into slot 1 has passed.
				synthesizer.tank.drain(matter.getAmount(), IFluidHandler.FluidAction.EXECUTE);
				synthesizer.items.insertItem(1, pellet, false);
				synthesizer.energy.extractEnergy(energy, false);
			}
		}
		// Rewriting the mode each tick turns any value but Decompose into Synthesize and triggers
		// a level update.
		synthesizer.setData("mode", decompose ? "Decompose" : "Synthesize");
	}
}
