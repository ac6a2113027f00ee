// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final ServerPlayer serverPlayer;

	/**
	 * Tied directly to a server player, whereas Minecraft's client player uses a network
	 * connection.
	 */
	public LocalPlayer(ClientLevel world, ServerPlayer serverPlayer) {
		super(world);
		this.serverPlayer = serverPlayer;
	}

	public void m_6915_() {
		super.m_6915_();
		serverPlayer.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}

	public void m_5661_(Component message, boolean actionBar) {
		serverPlayer.m_5661_(message, actionBar);
	}
}
