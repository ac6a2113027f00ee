// Stand-in for Minecraft: the server's player; what it is shown goes to chat.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.List;

public class ServerPlayer extends Player {
	public final List<String> chat = new ArrayList<>();
	public int permissionLevel = 4;
	private int containerCounter;

	public ServerPlayer(ServerLevel world) {
		super(world);
	}

	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, (ServerLevel) f_19853_, permissionLevel);
	}

	/**
	 * Appends the text to chat and ignores the action-bar flag instead of sending it.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		chat.add(message.m_6111_());
	}
}
