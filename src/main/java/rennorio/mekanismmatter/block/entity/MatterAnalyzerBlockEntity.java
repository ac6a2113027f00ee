package rennorio.mekanismmatter.block.entity;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.world.inventory.MatterAnalyzerGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public class MatterAnalyzerBlockEntity extends MachineBlockEntity implements MenuProvider {
	public MatterAnalyzerBlockEntity(BlockPos position, BlockState state) {
		super(MekanismmatterModBlockEntities.MATTER_ANALYZER.get(), position, state, "Matter Analyzer", 1, 500000, 8000);
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return new MatterAnalyzerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(f_58858_));
	}
}
