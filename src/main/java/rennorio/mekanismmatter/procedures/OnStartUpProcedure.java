/*
 * Writes a default custom recipe file into the game directory during common setup, but only when
 * no file exists yet, so an edited file is kept as it is. The path is built the same way as in the
 * procedures that read the file, and the content follows the format they parse: lines starting
 * with "#" are comments and every other line is id?universalmatter?energy.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Registered on the mod event bus, where FMLCommonSetupEvent is posted, so init runs during mod
 * setup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OnStartUpProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	/**
	 * Public entry point without an event; the private overload does not use its event argument.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File conf = new File(FMLPaths.GAMEDIR.get().toString() + MekanismmatterModVariables.configfolder, File.separator + MekanismmatterModVariables.configfilename);
		// An existing file is never touched, so the defaults below are written only on first start
		// or after the file has been deleted.
		if (!conf.exists()) {
			try {
				// Parent folders are created first so the file can be made inside them; a failure
				// here is only printed, and the writer below still tries to open the file.
				conf.getParentFile().mkdirs();
				conf.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				// FileWriter starts the file empty, so the lines written below form its whole
				// content.
				FileWriter confwriter = new FileWriter(conf);
				BufferedWriter confbw = new BufferedWriter(confwriter);
				// The three header lines start with "#", which makes the readers skip them.
				confbw.write("#Mekanism: Matter Custom Recipes");
				confbw.newLine();
				confbw.write("#Format: id?universalmatter?energy");
				confbw.newLine();
				confbw.write("#Formatted example entry (without qoutes) : \"stone?1?10000\"");
				confbw.newLine();
				// Each default entry is id, universal matter and energy; "oak_log?1?10000" is
				// reported as 1.0 mB of universal matter and 10000.0 FE.
				confbw.write("oak_log?1?10000");
				confbw.newLine();
				confbw.write("grass?1?12000");
				confbw.newLine();
				confbw.write("gunpowder?2?64000");
				confbw.newLine();
				confbw.write("white_wool?3?48000");
				confbw.newLine();
				confbw.write("bone?2?15000");
				confbw.newLine();
				confbw.write("feather?1?32000");
				confbw.newLine();
				confbw.write("ender_pearl?4?256000");
				confbw.newLine();
				confbw.write("leather?3?64000");
				confbw.newLine();
				confbw.write("ink_sac?2?16000");
				confbw.newLine();
				confbw.write("coal?3?40000");
				confbw.newLine();
				confbw.write("iron_ore?1?57000");
				confbw.newLine();
				confbw.write("gold_ore?3?65000");
				confbw.newLine();
				confbw.write("diamond?8?512000");
				confbw.newLine();
				confbw.write("emerald_ore?6?256000");
				confbw.newLine();
				confbw.write("redstone?1?16000");
				confbw.newLine();
				confbw.write("lapis_lazuli?2?16000");
				confbw.newLine();
				confbw.write("quartz?2?256000");
				confbw.newLine();
				confbw.write("netherite_scrap?41?1024000");
				confbw.newLine();
				confbw.write("snow?1?48000");
				confbw.newLine();
				confbw.write("obsidian?4?128000");
				confbw.newLine();
				confbw.write("glass?1?2048");
				confbw.newLine();
				confbw.write("glowstone?6?128000");
				confbw.newLine();
				confbw.write("cactus?2?72000");
				confbw.newLine();
				confbw.write("nautilus_shell?24?1024000");
				confbw.newLine();
				confbw.write("honeycomb?5?45000");
				confbw.newLine();
				confbw.write("prismarine_shard?6?102000");
				confbw.newLine();
				confbw.write("copper_ingot?2?64000");
				confbw.newLine();
				confbw.write("ingot_lead?2?64000");
				confbw.newLine();
				confbw.write("ingot_tin?2?64000");
				confbw.newLine();
				confbw.write("ingot_steel?5?125000");
				confbw.newLine();
				confbw.write("ingot_uranium?3?96000");
				confbw.newLine();
				confbw.write("ingot_bronze?4?96000");
				confbw.newLine();
				confbw.write("ingot_refined_obsidian?16?512000");
				confbw.newLine();
				confbw.write("ingot_refined_glowstone?16?512000");
				confbw.newLine();
				confbw.write("ingot_osmium?3?64000");
				confbw.newLine();
				confbw.write("pellet_polonium?64?32000000");
				confbw.newLine();
				confbw.write("alloy_infused?2?160000");
				confbw.newLine();
				confbw.write("alloy_reinforced?4?640000");
				confbw.newLine();
				confbw.write("alloy_atomic?16?2560000");
				confbw.newLine();
				confbw.write("alloy_atomic?16?2560000");
				confbw.newLine();
				confbw.write("iridium?120?64000000");
				confbw.newLine();
				// Closing the BufferedWriter pushes its buffered lines out to the file.
				confbw.close();
				confwriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
