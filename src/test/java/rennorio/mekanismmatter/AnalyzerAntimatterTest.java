/*
 * Scripted runs of the matter analyzer and the antimatter synthesizer, checked through the screen
 * text and the machines' tanks, energy and slots. The analyzer sits beside a recycler that
 * receives its power; the synthesizer sits beside the creative generator, which is swapped for a
 * recycler to cut power and later placed back.
 */
package rennorio.mekanismmatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.mekanismmatter.block.entity.MachineBlockEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class AnalyzerAntimatterTest extends GameTest {
	@Test
	void analyzerBurnsMatterAndPowersItsNeighbour() {
		run("place recycler 2 64 0", "place matter_analyzer 1 64 0", "use 1 64 0");
		// With nothing in slot 0 the analyzer reports no output.
		assertTrue(run("tick 1", "screen").contains("text Output: 0 FE/t"));
		// After one tick with two universal_mass, output reads 1000 FE/t, the analyzer's tank
		// holds 1 and the recycler at 2 64 0 has stored the 1000 FE.
		assertTrue(run("slot 0 universal_mass 2", "tick 1", "screen").contains("text Output: 1000 FE/t"));
		assertEquals(1, machine(1, 64, 0).tank.getFluidAmount());
		assertEquals(1000, machine(2, 64, 0).energy.getEnergyStored());
	}

	@Test
	void antimatterSynthesizerMakesAndUnmakesPellets() {
		MachineBlockEntity synthesizer = powered("antimatter_synthesizer");
		run("tick 1");
		// With an empty tank, no pellet appears in slot 1.
		assertTrue(synthesizer.items.getStackInSlot(1).m_41619_());
		fill(synthesizer, 1000);
		synthesizer.items.setStackInSlot(1, new ItemStack(Items.f_42446_));
		// While slot 1 is occupied, the full 1000 stays in the tank and nothing is made.
		run("tick 1");
		assertEquals(1000, synthesizer.tank.getFluidAmount());
		synthesizer.items.setStackInSlot(1, ItemStack.f_41583_);
		String shown = run("tick 1", "screen");
		// Once slot 1 is emptied, one tick in Synthesize mode produces one pellet_antimatter
		// there.
		assertTrue(shown.contains("text Synthesize") && shown.contains("slot 1 1 pellet_antimatter"), shown);
		// Button 0 switches the mode, a pellet goes into slot 0, and a recycler replaces the
		// generator so no new energy arrives.
		run("click 0", "slot 0 pellet_antimatter", "place recycler 0 64 0");
		synthesizer.energy.extractEnergy(Integer.MAX_VALUE, false);
		run("tick 1");
		// With stored energy drained, the tank stays empty: the pellet is not decomposed.
		assertEquals(0, synthesizer.tank.getFluidAmount());
		assertTrue(run("place creative_generator 0 64 0", "tick 2", "screen").contains("text Decompose"));
		// With the generator back, two ticks in Decompose turn the pellet into 1000 matter again.
		assertEquals(1000, synthesizer.tank.getFluidAmount());
	}
}
