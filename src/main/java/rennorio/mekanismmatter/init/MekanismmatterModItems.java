/*
 * Registers the mod's items in a Forge item register. Each machine block gets a BlockItem, and
 * standalone items cover scrap, the scrapbox, universal mass, pattern storage and the liquid
 * universal matter bucket. Block items take their name from the block's RegistryObject id. Every
 * block item except the creative generator gets TAB_MEKANISM_MATTER.
 */
package rennorio.mekanismmatter.init;

import rennorio.mekanismmatter.item.LiquidUniversalMatterItem;
import rennorio.mekanismmatter.item.PatternStorageItem;
import rennorio.mekanismmatter.item.ScrapItem;
import rennorio.mekanismmatter.item.ScrapboxItem;
import rennorio.mekanismmatter.item.UniversalMassItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MekanismmatterModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mekanismmatter");
	/**
	 * The tab is read when this class initialises, not when the item is built.
	 * MekanismmatterModTabs.load() must have run first, or these items are built with a null tab
	 * like CREATIVE_GENERATOR.
	 */
	public static final RegistryObject<Item> MATTER_FABRICATOR = block(MekanismmatterModBlocks.MATTER_FABRICATOR,
			MekanismmatterModTabs.TAB_MEKANISM_MATTER);
	public static final RegistryObject<Item> RECYCLER = block(MekanismmatterModBlocks.RECYCLER, MekanismmatterModTabs.TAB_MEKANISM_MATTER);
	public static final RegistryObject<Item> SCANNER = block(MekanismmatterModBlocks.SCANNER, MekanismmatterModTabs.TAB_MEKANISM_MATTER);
	public static final RegistryObject<Item> MATTER_ANALYZER = block(MekanismmatterModBlocks.MATTER_ANALYZER, MekanismmatterModTabs.TAB_MEKANISM_MATTER);
	public static final RegistryObject<Item> MATTER_SYNTHESIZER = block(MekanismmatterModBlocks.MATTER_SYNTHESIZER,
			MekanismmatterModTabs.TAB_MEKANISM_MATTER);
	public static final RegistryObject<Item> ANTIMATTER_SYNTHESIZER = block(MekanismmatterModBlocks.ANTIMATTER_SYNTHESIZER,
			MekanismmatterModTabs.TAB_MEKANISM_MATTER);
	/**
	 * Standalone items are built by their own classes; no tab is passed to them from here.
	 */
	public static final RegistryObject<Item> SCRAP = REGISTRY.register("scrap", () -> new ScrapItem());
	public static final RegistryObject<Item> SCRAPBOX = REGISTRY.register("scrapbox", () -> new ScrapboxItem());
	public static final RegistryObject<Item> UNIVERSAL_MASS = REGISTRY.register("universal_mass", () -> new UniversalMassItem());
	public static final RegistryObject<Item> PATTERN_STORAGE = REGISTRY.register("pattern_storage", () -> new PatternStorageItem());
	public static final RegistryObject<Item> LIQUID_UNIVERSAL_MATTER_BUCKET = REGISTRY.register("liquid_universal_matter_bucket",
			() -> new LiquidUniversalMatterItem());
	/**
	 * The null tab goes to the item properties unchanged, unlike the other block items, which
	 * receive TAB_MEKANISM_MATTER.
	 */
	public static final RegistryObject<Item> CREATIVE_GENERATOR = block(MekanismmatterModBlocks.CREATIVE_GENERATOR, null);

	/**
	 * Derives the item name from the block's RegistryObject id, which exists when the field is
	 * declared. block.get() stays inside the supplier until Forge builds the item, after blocks
	 * are registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
