/*
 * Scans the item in a scanner's slot 0 into its lowest empty pattern slot among 1 to 27 as a
 * single copy, paying scannerspeed energy. It then writes a status text and the stored count into
 * the block entity data.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.ScannerBlockEntity;
import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ScannerScanProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof ScannerBlockEntity scanner))
			return;
		ItemStack item = scanner.items.getStackInSlot(0);
		int free = 0;
		int stored = 0;
		boolean known = false;
		// Counting down leaves free at the lowest empty slot, or at 0 when all 27 slots are used.
		for (int slot = 27; slot >= 1; slot--) {
			ItemStack pattern = scanner.items.getStackInSlot(slot);
			if (pattern.m_41619_()) {
				free = slot;
			} else {
				stored++;
				known = known || pattern.m_41720_() == item.m_41720_();
			}
		}
		int energy = (int) MekanismmatterModVariables.scannerspeed;
		String scann;
		// The first failing check decides the message, so a known item reports "Already stored"
		// even when storage is full.
		if (!ScannerShowChestProcedure.execute(world, x, y, z)) {
			scann = "Not replicable!";
		} else if (known) {
			scann = "Already stored!";
		} else if (free == 0) {
			scann = "Storage full!";
		} else if (scanner.energy.extractEnergy(energy, true) < energy) {
			scann = "No energy!";
		} else {
			scanner.energy.extractEnergy(energy, false);
			ItemStack pattern = item.m_41777_();
			pattern.m_41764_(1);
			scanner.items.setStackInSlot(free, pattern);
			stored++;
			scann = "Scanned!";
		}
		scanner.setData("scann", scann, "stored", "Stored: " + stored);
	}
}
