// Stand-in for Minecraft: the server world; ticks and syncs block entities.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false, null);
	}

	@SuppressWarnings("unchecked")
	public void tick() {
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = blockEntity.m_58900_();
			BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) state.m_155944_(this, blockEntity.m_58903_());
			if (ticker != null)
				ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
		}
	}

	/**
	 * Instead of sending an update to clients, loads the block entity's update tag straight back
	 * into the same block entity.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = m_7702_(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.m_58483_();
		if (packet != null && packet.m_131708_() != null)
			blockEntity.m_142466_(packet.m_131708_());
	}
}
