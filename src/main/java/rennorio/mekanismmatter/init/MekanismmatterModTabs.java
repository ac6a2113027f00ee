/*
 * Holds the mod's creative tab, created by load() rather than at class initialisation. Its m_6976_
 * returns a matter fabricator stack, and it has no search bar.
 */
package rennorio.mekanismmatter.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MekanismmatterModTabs {
	public static CreativeModeTab TAB_MEKANISM_MATTER;

	/**
	 * TAB_MEKANISM_MATTER stays null until this runs, and MekanismmatterModItems reads it while
	 * initialising, so this must be called first.
	 */
	public static void load() {
		TAB_MEKANISM_MATTER = new CreativeModeTab("tabmekanism_matter") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(MekanismmatterModBlocks.MATTER_FABRICATOR.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
