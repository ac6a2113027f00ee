// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only a handful of items, unlike Minecraft's full item list.
 */
public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42446_ = register("bucket");

	static {
		for (String name : "stick diamond cobblestone coal mekanism:pellet_antimatter".split(" "))
			register(name);
	}

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
