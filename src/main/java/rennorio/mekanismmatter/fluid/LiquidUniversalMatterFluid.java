/*
 * Builds the single set of fluid properties shared by the source and flowing forms of liquid
 * universal matter, linking the two fluid registry entries, the still and flow textures, the
 * bucket item and the placed block.
 */
package rennorio.mekanismmatter.fluid;

import rennorio.mekanismmatter.init.MekanismmatterModBlocks;
import rennorio.mekanismmatter.init.MekanismmatterModFluids;
import rennorio.mekanismmatter.init.MekanismmatterModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class LiquidUniversalMatterFluid {
	/**
	 * The block is supplied through a lambda, so MekanismmatterModBlocks is read only when the
	 * fluid asks for its block.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER,
			MekanismmatterModFluids.FLOWING_LIQUID_UNIVERSAL_MATTER,
			FluidAttributes.builder(new ResourceLocation("mekanismmatter:blocks/liquid_universal_matter_still"),
					new ResourceLocation("mekanismmatter:blocks/liquid_universal_matter_flow")))
			.bucket(MekanismmatterModItems.LIQUID_UNIVERSAL_MATTER_BUCKET).block(() -> (LiquidBlock) MekanismmatterModBlocks.LIQUID_UNIVERSAL_MATTER.get());

	public static class Source extends ForgeFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends ForgeFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
