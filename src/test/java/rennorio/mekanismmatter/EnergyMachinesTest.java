/*
 * Runs the energy machines, each beside a creative generator unless a test places them unpowered,
 * and checks their outputs, tile data counters and slots. Also checks that a button packet aimed
 * at a block whose menu is not open has no effect.
 */
package rennorio.mekanismmatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.mekanismmatter.block.entity.MachineBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.network.MatterFabricatorGUIButtonMessage;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;

class EnergyMachinesTest extends GameTest {
	@Test
	void fabricatorMakesMatterThenMass() {
		MachineBlockEntity fabricator = powered("matter_fabricator");
		// At 100% efficiency in Liquid mode, 26 ticks give 4% progress and 1 mB of matter.
		assertTrue(run("tick 26", "screen").contains("text Progress: 4%\ntext Efficiency: 100%\ntext Liquid\ntext 1 mB"));
		// Button 0 switches the mode, after which 25 more ticks put one universal_mass in slot 1.
		run("click 0", "tick 25");
		assertEquals("1 universal_mass", fabricator.items.getStackInSlot(1).toString());
	}

	@Test
	void buttonMessageActsOnlyOnTheOpenMenusBlock() {
		run("place matter_fabricator 5 64 0", "place matter_fabricator 6 64 0", "use 5 64 0");
		// The menu is open on the fabricator at 5 64 0 while the message names 6 64 0, so
		// GUIButtonMessage's position check drops it.
		MekanismmatterMod.PACKET_HANDLER.sendToServer(new MatterFabricatorGUIButtonMessage(0, 6, 64, 0));
		assertEquals("", machine(6, 64, 0).getTileData().m_128461_("mode"));
	}

	@Test
	void scrapDoublesTheRate() {
		MachineBlockEntity fabricator = powered("matter_fabricator");
		run("slot 0 scrap", "tick 13");
		// The scrap in slot 0 is used up and 1 mB arrives after 13 ticks, half the 26 needed
		// without it.
		assertEquals(1, fabricator.tank.getFluidAmount());
		assertTrue(fabricator.items.getStackInSlot(0).m_41619_());
	}

	@Test
	void recyclerTurnsItemsIntoScrap() {
		MachineBlockEntity recycler = powered("recycler");
		run("slot 0 cobblestone 3", "tick 300");
		// Three cobblestone become three scrap within 300 ticks.
		assertEquals("3 scrap", recycler.items.getStackInSlot(1).toString());
	}

	@Test
	void nothingMovesWithoutEnergyOrRoom() {
		run("place matter_fabricator 5 64 0", "place recycler 6 64 0", "use 6 64 0", "slot 0 cobblestone", "tick 30");
		// Without a generator neither counter moves; their sum being 0 proves both stayed at 0.
		assertEquals(0, machine(5, 64, 0).getTileData().m_128459_("progress12") + machine(6, 64, 0).getTileData().m_128459_("recycprocess"));
		MachineBlockEntity fabricator = powered("matter_fabricator");
		fill(fabricator, 8000);
		fabricator.items.setStackInSlot(1, new ItemStack(MekanismmatterModItems.UNIVERSAL_MASS.get(), 64));
		// With the tank at 8000 and 64 universal_mass in the output, neither mode adds anything.
		run("tick 30", "click 0", "tick 30");
		assertEquals(8000, fabricator.tank.getFluidAmount());
		assertEquals(64, fabricator.items.getStackInSlot(1).m_41613_());
		// The progress counter holds at 1000 while there is no room for output.
		assertEquals(1000, fabricator.getTileData().m_128459_("progress12"));
	}
}
