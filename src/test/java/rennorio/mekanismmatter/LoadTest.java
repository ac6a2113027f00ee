/*
 * Checks that the mod registers the expected number of entries in each registry and that every
 * machine, plus the held pattern storage, opens a screen with the right title.
 */
package rennorio.mekanismmatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadTest extends GameTest {
	static long count(IForgeRegistry<?> registry) {
		// Counts only keys whose m_135827_() equals mekanismmatter, so entries of other mods do
		// not change the numbers.
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("mekanismmatter")).count();
	}

	@Test
	void registersEverything() {
		// Exact counts: adding or removing a block, item, fluid, block entity or menu type means
		// updating these.
		assertEquals(8, count(ForgeRegistries.BLOCKS));
		assertEquals(12, count(ForgeRegistries.ITEMS));
		assertEquals(2, count(ForgeRegistries.FLUIDS));
		assertEquals(7, count(ForgeRegistries.BLOCK_ENTITIES));
		assertEquals(7, count(ForgeRegistries.CONTAINERS));
	}

	@Test
	void everyMachineOpensItsScreen() {
		String[][] machines = { { "matter_fabricator", "Matter Fabricator" }, { "recycler", "Recycler" }, { "scanner", "Scanner" },
				{ "matter_analyzer", "Matter Analyzer" }, { "matter_synthesizer", "Replicator" }, { "antimatter_synthesizer", "Antimatter Synthesizer" } };
		for (int i = 0; i < machines.length; i++) {
			// Machine i goes at x = i * 3, so the six sit at 0, 3, 6, 9, 12 and 15.
			String shown = run("place " + machines[i][0] + " " + i * 3 + " 64 0", "use " + i * 3 + " 64 0", "screen");
			assertTrue(shown.contains("Opened ["), shown);
			assertTrue(shown.contains("text " + machines[i][1]), shown);
			// The screen must report it opened, show the expected title text and contain no
			// failure line.
			assertFalse(shown.contains("Failed"), shown);
		}
		// The held item is used with no position, which opens its own menu.
		String shown = run("hold pattern_storage", "use", "screen");
		assertTrue(shown.contains("Opened [Pattern Storage]") && shown.contains("text Pattern Storage"), shown);
	}
}
