/*
 * Runs one synthesizer tick on the server using the state that the select and run procedures
 * store. While running with a recipe, it draws one fluid unit and an equal share of the recipe
 * energy per tick until storeduu reaches neededuu. It then puts a copy of the selected pattern
 * into slot 0.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.MatterSynthesizerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

public class ReplicatorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof MatterSynthesizerBlockEntity synthesizer))
			return;
		CompoundTag data = synthesizer.getTileData();
		double running = data.m_128459_("running");
		double neededuu = data.m_128459_("neededuu");
		double storeduu = data.m_128459_("storeduu");
		// This return also keeps the division below from dividing by a zero need.
		if (running <= 0 || neededuu <= 0)
			return;
		ItemStack pattern = synthesizer.items.getStackInSlot(1).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
				.map(storage -> storage.getStackInSlot((int) data.m_128459_("pattern") - 1).m_41777_()).orElse(ItemStack.f_41583_);
		if (pattern.m_41619_())
			return;
		// For example, 1000 FE over 250 needed gives 4 per tick; the int cast truncates any
		// remainder.
		int energy = (int) (data.m_128459_("energy") / neededuu);
		if (storeduu < neededuu && synthesizer.tank.getFluidAmount() >= 1 && synthesizer.energy.extractEnergy(energy, true) == energy) {
			synthesizer.tank.drain(1, IFluidHandler.FluidAction.EXECUTE);
			synthesizer.energy.extractEnergy(energy, false);
			storeduu++;
		}
		// If the output can't take the whole item, storeduu stays full and the insert is retried
		// next tick. Mode 1 then stops, while mode 2 repeats.
		if (storeduu >= neededuu && synthesizer.items.insertItem(0, pattern, false).m_41619_()) {
			storeduu = 0;
			if (running == 1)
				running = 0;
		}
		synthesizer.setData("storeduu", storeduu, "running", running);
	}
}
