/*
 * Defines the scanner block: it creates a ScannerBlockEntity, forwards right-clicks together with
 * the clicking player to PatternStorageRightclickedOnBlockProcedure, and offers a client-only
 * render layer registration.
 */
package rennorio.mekanismmatter.block;

import rennorio.mekanismmatter.block.entity.ScannerBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModBlocks;
import rennorio.mekanismmatter.procedures.PatternStorageRightclickedOnBlockProcedure;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ScannerBlock extends MachineBlock {
	/**
	 * The block position is split into three ints for the procedure, and SUCCESS is returned
	 * whatever the procedure did, so the click counts as handled even when nothing changes.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		PatternStorageRightclickedOnBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ScannerBlockEntity(pos, state);
	}

	/**
	 * Marked client-only, so it must be called from client code, not from shared or server setup.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(MekanismmatterModBlocks.SCANNER.get(), RenderType.m_110463_());
	}
}
