// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, "minecraft:air");
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, "minecraft:air");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>(BlockEntityType.class, null);
	/**
	 * No default here, so an unknown name gives null, where Forge falls back to the empty fluid.
	 */
	public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(Fluid.class, null);
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>(MenuType.class, null);
}
