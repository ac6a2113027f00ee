/*
 * Defines the placed block for liquid universal matter, tied to the fluid registered as
 * LIQUID_UNIVERSAL_MATTER.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.init.MekanismmatterModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;

public class LiquidUniversalMatterBlock extends LiquidBlock {
	public LiquidUniversalMatterBlock() {
		// A supplier is passed, so the fluid entry is read only when needed.
		super(() -> (FlowingFluid) MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60913_(100f, 100f));
	}
}
