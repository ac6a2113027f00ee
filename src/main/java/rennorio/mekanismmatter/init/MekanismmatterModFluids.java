/*
 * Registers the source and flowing variants of liquid universal matter in the Forge fluid
 * register. They are backed by the Source and Flowing classes of LiquidUniversalMatterFluid. At
 * client setup both fluids are given the same render-layer predicate.
 */
package rennorio.mekanismmatter.init;

import rennorio.mekanismmatter.fluid.LiquidUniversalMatterFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MekanismmatterModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "mekanismmatter");
	/**
	 * The source and flowing variants need separate registry names, since each is its own Fluid
	 * instance.
	 */
	public static final RegistryObject<Fluid> LIQUID_UNIVERSAL_MATTER = REGISTRY.register("liquid_universal_matter",
			() -> new LiquidUniversalMatterFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_LIQUID_UNIVERSAL_MATTER = REGISTRY.register("flowing_liquid_universal_matter",
			() -> new LiquidUniversalMatterFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The predicate accepts exactly one render type, the one returned by
			// RenderType.m_110466_(), and rejects every other. The flowing variant gets the same
			// predicate, so both render alike.
			ItemBlockRenderTypes.setRenderLayer(LIQUID_UNIVERSAL_MATTER.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_LIQUID_UNIVERSAL_MATTER.get(), renderType -> renderType == RenderType.m_110466_());
		}
	}
}
