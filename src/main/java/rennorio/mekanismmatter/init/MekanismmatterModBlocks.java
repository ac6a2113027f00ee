/*
 * Declares every block of the mod in a Forge deferred block register. Each block is built through
 * a supplier only when Forge fills the registry. The item and block entity registers look blocks
 * up through these RegistryObject fields, calling get() inside their own suppliers. A nested
 * handler runs at client setup and calls registerRenderLayer on two of the blocks.
 */
package rennorio.mekanismmatter.init;

import rennorio.mekanismmatter.block.AntimatterSynthesizerBlock;
import rennorio.mekanismmatter.block.CreativeGeneratorBlock;
import rennorio.mekanismmatter.block.LiquidUniversalMatterBlock;
import rennorio.mekanismmatter.block.MatterAnalyzerBlock;
import rennorio.mekanismmatter.block.MatterFabricatorBlock;
import rennorio.mekanismmatter.block.MatterSynthesizerBlock;
import rennorio.mekanismmatter.block.RecyclerBlock;
import rennorio.mekanismmatter.block.ScannerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MekanismmatterModBlocks {
	/**
	 * Must precede the fields below, because their initialisers call REGISTRY.register during
	 * class initialisation in declaration order.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mekanismmatter");
	public static final RegistryObject<Block> MATTER_FABRICATOR = REGISTRY.register("matter_fabricator",
			() -> new MatterFabricatorBlock());
	public static final RegistryObject<Block> RECYCLER = REGISTRY.register("recycler", () -> new RecyclerBlock());
	public static final RegistryObject<Block> SCANNER = REGISTRY.register("scanner", () -> new ScannerBlock());
	public static final RegistryObject<Block> MATTER_ANALYZER = REGISTRY.register("matter_analyzer", () -> new MatterAnalyzerBlock());
	public static final RegistryObject<Block> MATTER_SYNTHESIZER = REGISTRY.register("matter_synthesizer",
			() -> new MatterSynthesizerBlock());
	public static final RegistryObject<Block> ANTIMATTER_SYNTHESIZER = REGISTRY.register("antimatter_synthesizer",
			() -> new AntimatterSynthesizerBlock());
	/**
	 * This shares its name with the fluid in MekanismmatterModFluids; blocks and fluids sit in
	 * separate registries, so the two names do not collide.
	 */
	public static final RegistryObject<Block> LIQUID_UNIVERSAL_MATTER = REGISTRY.register("liquid_universal_matter", () -> new LiquidUniversalMatterBlock());
	public static final RegistryObject<Block> CREATIVE_GENERATOR = REGISTRY.register("creative_generator",
			() -> new CreativeGeneratorBlock());

	/**
	 * Subscribed on the mod bus and only on the physical client, so this render setup is never
	 * loaded on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Only these two blocks call registerRenderLayer at client setup.
			ScannerBlock.registerRenderLayer();
			AntimatterSynthesizerBlock.registerRenderLayer();
		}
	}
}
