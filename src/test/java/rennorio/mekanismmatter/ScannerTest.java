/*
 * Runs the scanner, which copies a replicable item from slot 0 into its pattern slots and writes a
 * status message to the "scann" tile data. Checks a successful scan, each refusal message, and
 * copying stored patterns into a held pattern storage.
 */
package rennorio.mekanismmatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.mekanismmatter.procedures.ScannerScanProcedure;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class ScannerTest extends GameTest {
	static String scann() {
		// Reads the scanner's latest status message from its tile data.
		return machine(1, 64, 0).getTileData().m_128461_("scann");
	}

	@Test
	void scanStoresAPattern() {
		String shown = run("place creative_generator 0 64 0", "place scanner 1 64 0", "tick 1", "use 1 64 0", "slot 0 diamond", "screen", "click 0", "screen");
		assertTrue(shown.contains("image slot_replication"), shown);
		assertTrue(shown.contains("text Scanned!\ntext Stored: 1"), shown);
		// The scanned diamond is stored as a pattern in slot 1, and energy ends at 99000.
		assertEquals("1 diamond", machine(1, 64, 0).items.getStackInSlot(1).toString());
		assertEquals(99000, machine(1, 64, 0).energy.getEnergyStored());
	}

	@Test
	void scanRefusals() {
		run("place scanner 1 64 0", "use 1 64 0", "slot 0 stick", "click 0");
		// Sticks and scrap are both refused as not replicable.
		assertEquals("Not replicable!", scann());
		run("slot 0 scrap", "click 0");
		assertEquals("Not replicable!", scann());
		run("slot 0 diamond", "click 0");
		// A replicable item without a generator is refused for lack of energy.
		assertEquals("No energy!", scann());
		run("place creative_generator 0 64 0", "tick 1", "click 0", "click 0");
		// Scanning the same item twice gives the duplicate message.
		assertEquals("Already stored!", scann());
		// Slots 2 to 27 get an item, so with the diamond in slot 1 all 27 pattern slots are taken
		// and the coal cannot be stored.
		for (int slot = 2; slot <= 27; slot++)
			machine(1, 64, 0).items.setStackInSlot(slot, new ItemStack(Items.f_42446_));
		run("slot 0 coal", "click 0");
		assertEquals("Storage full!", scann());
		machine(1, 64, 0).items.setStackInSlot(27, ItemStack.f_41583_);
		ScannerScanProcedure.execute(Minecraft.m_91087_().f_91073_, 1, 64, 0);
		// With slot 27 freed, a direct call with Minecraft.m_91087_().f_91073_ as the world leaves
		// that slot empty.
		assertTrue(machine(1, 64, 0).items.getStackInSlot(27).m_41619_());
	}

	@Test
	void patternsCopyIntoThePatternStorage() {
		run("place creative_generator 0 64 0", "place scanner 1 64 0", "tick 1", "use 1 64 0", "slot 0 diamond", "click 0", "close", "hold pattern_storage",
				"use 1 64 0");
		String shown = run("use", "slot 1 coal", "screen");
		// The diamond pattern lands in storage slot 0, and slot 1 refuses coal, showing 0 air.
		assertTrue(shown.contains("Opened [Pattern Storage]") && shown.contains("Slot 1: 0 air") && shown.contains("slot 0 1 diamond"), shown);
	}
}
