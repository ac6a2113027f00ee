/*
 * Base for the mod's machine blocks, each of which also acts as an EntityBlock, so a subclass
 * supplies the block entity and overrides tick. Using the block opens the block entity's menu for
 * a server player and sends the block position along as extra data, which MachineGUIMenu reads
 * back. On the side where world.m_5776_() is false, every block entity of the block gets a ticker
 * that calls tick with the position split into whole x, y and z.
 */
package rennorio.mekanismmatter.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public abstract class MachineBlock extends Block implements EntityBlock {
	public MachineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Both checks must pass: a client-side player, or a block entity that is not a
		// MenuProvider (or is missing), opens nothing. Passing pos makes openGui write it as the
		// menu's extra data.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider provider)
			NetworkHooks.openGui(player, provider, pos);
		// SUCCESS is returned on both sides and even when no menu was opened, so the click always
		// counts as handled.
		return InteractionResult.SUCCESS;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
		// The ticker ignores the block entity and its type and passes only the level and
		// coordinates, so subclass logic must find its block entity through the world.
		return world.m_5776_() ? null : (level, pos, blockstate, blockEntity) -> tick(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Does nothing by default; machines that need per-tick work override it.
	 */
	protected void tick(Level world, int x, int y, int z) {
	}
}
