/*
 * Steps a synthesizer's selection forward or back through the non-empty patterns in the storage
 * item held in its slot 1. It then looks up the chosen item's matter and energy cost in a config
 * file and stores both, with display texts, in the block entity data under a 1-based "pattern",
 * where 0 means none chosen.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.block.entity.MatterSynthesizerBlockEntity;
import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.items.CapabilityItemHandler;

public class ReplicatorSelectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, int step) {
		if (world.m_5776_() || !(world.m_7702_(new BlockPos(x, y, z)) instanceof MatterSynthesizerBlockEntity synthesizer))
			return;
		synthesizer.items.getStackInSlot(1).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(storage -> {
			int selected = (int) synthesizer.getTileData().m_128459_("pattern") - 1;
			if (selected < 0)
				selected = step > 0 ? -1 : storage.getSlots();
			for (int index0 = 1; index0 <= storage.getSlots(); index0++) {
				// floorMod wraps both ways: with 27 slots, slot 26 plus 1 gives 0. Checking every
				// offset ends on the current slot, and if all slots are empty nothing changes.
				int slot = Math.floorMod(selected + step * index0, storage.getSlots());
				ItemStack pattern = storage.getStackInSlot(slot);
				if (!pattern.m_41619_()) {
					select(synthesizer, slot, "" + pattern.m_41720_());
					return;
				}
			}
		});
	}

	private static void select(MatterSynthesizerBlockEntity synthesizer, int slot, String itemid) {
		double uu = 0;
		double energy = 0;
		File conf = new File(FMLPaths.GAMEDIR.get().toString() + MekanismmatterModVariables.configfolder, File.separator + MekanismmatterModVariables.configfilename);
		try {
			for (String line : Files.readAllLines(conf.toPath())) {
				String[] entry = line.split("\\?");
				// Lines look like id?uu?energy. Lines starting with # or without exactly three
				// parts are skipped, and a later match overrides an earlier one.
				if (!line.startsWith("#") && entry.length == 3 && entry[0].equals(itemid)) {
					uu = Double.parseDouble(entry[1].trim());
					energy = Double.parseDouble(entry[2].trim());
				}
			}
		} catch (IOException | NumberFormatException e) {
			e.printStackTrace();
		}
		// A cost of 0 shows "No recipe" and leaves the tick procedure idle. storeduu resets, so
		// matter gathered for the previous pattern is dropped.
		synthesizer.setData("pattern", slot + 1, "itemname", itemid, "neededuu", uu, "energy", energy,
				"uu", uu > 0 ? (int) uu + " mB" : "No recipe", "energyneed", uu > 0 ? (int) energy + " FE" : "", "storeduu", 0);
	}
}
