/*
 * Defines the antimatter synthesizer as a MachineBlock that creates an
 * AntimatterSynthesizerBlockEntity for its position and hands each tick to
 * AntimatterSynthesizerTickProcedure, which does all the processing.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.AntimatterSynthesizerBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModBlocks;
import rennorio.mekanismmatter.procedures.AntimatterSynthesizerTickProcedure;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AntimatterSynthesizerBlock extends MachineBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AntimatterSynthesizerBlockEntity(pos, state);
	}

	/**
	 * Only the integer coordinates reach the procedure, which looks the block entity up again from
	 * them.
	 */
	@Override
	protected void tick(Level world, int x, int y, int z) {
		AntimatterSynthesizerTickProcedure.execute(world, x, y, z);
	}

	/**
	 * Marked client-only, so any caller must run on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(MekanismmatterModBlocks.ANTIMATTER_SYNTHESIZER.get(), RenderType.m_110463_());
	}
}
