/*
 * Checks the text the mod's chat commands print, including values read from the custom recipe
 * config and the permission needed for mekansimmatter.
 */
package rennorio.mekanismmatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class CommandsTest extends GameTest {
	@Test
	void getItemIdShowsTheHeldItem() {
		// The hold line prints its own confirmation before the command prints the id.
		assertEquals("Holding 5 diamond\ndiamond\n", run("hold diamond 5", "/getitemid"));
	}

	@Test
	void getReplicaValuesAnswersFromTheConfig() {
		assertEquals("diamond\nEnergy: 512000.0 FE\nUniversal Matter: 8.0 mB\n", run("/getreplicavalues diamond"));
		// An item without a recipe and a missing argument each give their own one-line answer.
		assertEquals("stick cannot be replicated!\n", run("/getreplicavalues stick"));
		assertEquals("No Info!\n", run("/getreplicavalues"));
	}

	@Test
	void configWrittenAtSetupIsReadBack() throws Exception {
		Path config = gameDir.resolve("config/mekanismmatter/customrecipes.cfg");
		// Lines read item?matter?energy: oak_log costs 1 mB and 10000 FE.
		assertTrue(Files.readString(config).contains("\noak_log?1?10000\n"));
		Files.writeString(config, "\nstick?1\nstick?3?900\n", StandardOpenOption.APPEND);
		// Of the two appended stick lines, the three-field one supplies the values: 3 mB and 900
		// FE.
		assertEquals("stick\nEnergy: 900.0 FE\nUniversal Matter: 3.0 mB\n", run("/getreplicavalues stick"));
	}

	@Test
	void mekansimmatterNeedsPermissionLevelFour() {
		// At the player's starting permission level the command succeeds silently.
		assertEquals("", run("/mekansimmatter update"));
		Main.player.permissionLevel = 3;
		// At level 3 the command is not found at all.
		assertEquals("Unknown or incomplete command\n", run("/mekansimmatter update"));
	}
}
