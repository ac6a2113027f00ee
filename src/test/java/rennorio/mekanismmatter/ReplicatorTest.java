/*
 * Drives the replicator through its buttons with patterns loaded from a pattern storage, checking
 * what it produces and what it spends. Button 3 and 4 move the selection, 0 starts a run, and 1
 * and 2 turn repeating on and off.
 */
package rennorio.mekanismmatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import rennorio.mekanismmatter.block.entity.MachineBlockEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

class ReplicatorTest extends GameTest {
	/**
	 * Puts each named item in every other storage slot (two names go to slots 0 and 2), builds a
	 * powered synthesizer with the given matter, ticks once and moves the storage into slot 1.
	 */
	static MachineBlockEntity synthesizer(int matter, String... patterns) {
		run("hold pattern_storage");
		Main.player.m_21205_().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(storage -> {
			for (int i = 0; i < patterns.length; i++)
				((IItemHandlerModifiable) storage).setStackInSlot(i * 2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(patterns[i]))));
		});
		MachineBlockEntity synthesizer = powered("matter_synthesizer");
		fill(synthesizer, matter);
		run("tick 1", "slot 1 pattern_storage");
		return synthesizer;
	}

	@Test
	void replicatesOnce() {
		MachineBlockEntity synthesizer = synthesizer(100, "diamond");
		// Selecting diamond shows its cost: 8 mB and 512000 FE.
		assertTrue(run("click 3", "screen").contains("text diamond\ntext 8 mB\ntext 512000 FE"));
		run("click 0", "tick 20");
		assertEquals("1 diamond", synthesizer.items.getStackInSlot(0).toString());
		// One run gives one diamond and takes 8 of the 100: 100 - 8 = 92.
		assertEquals(92, synthesizer.tank.getFluidAmount());
	}

	@Test
	void repeatsUntilStopped() {
		MachineBlockEntity synthesizer = synthesizer(100, "diamond");
		run("click 3", "click 1", "tick 16", "click 2", "tick 16");
		// Repeating for 16 ticks, then stopping for 16 more, yields two diamonds in all.
		assertEquals("2 diamond", synthesizer.items.getStackInSlot(0).toString());
	}

	@Test
	void selectionWrapsAndNeedsARecipe() {
		MachineBlockEntity synthesizer = synthesizer(100, "diamond", "stick");
		// Button 4 lands on stick, which has no recipe.
		assertTrue(run("click 4", "screen").contains("text stick\ntext No recipe"));
		run("click 0", "tick 5");
		// Starting without a recipe uses no matter.
		assertEquals(100, synthesizer.tank.getFluidAmount());
		assertTrue(run("click 3", "screen").contains("text diamond"));
		// From stick, button 3 wraps round to diamond and then moves on to stick.
		assertTrue(run("click 3", "screen").contains("text stick"));
	}

	@Test
	void noMatterOrEnergyMeansNoProgress() {
		MachineBlockEntity synthesizer = synthesizer(0, "diamond");
		run("click 3", "click 1", "tick 5");
		// With an empty tank, storeduu stays 0.
		assertEquals(0, synthesizer.getTileData().m_128459_("storeduu"));
		fill(synthesizer, 100);
		run("place recycler 0 64 0");
		synthesizer.energy.extractEnergy(Integer.MAX_VALUE, false);
		run("tick 5");
		assertEquals(0, synthesizer.getTileData().m_128459_("storeduu"));
		// With matter but no energy, nothing moves into storeduu and the tank keeps all 100.
		assertEquals(100, synthesizer.tank.getFluidAmount());
	}
}
