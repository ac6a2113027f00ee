// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;

public class MessageArgument implements ArgumentType<MessageArgument.Message> {
	public static MessageArgument m_96832_() {
		return new MessageArgument();
	}

	public MessageArgument.Message parse(StringReader reader) {
		// Swallows the rest of the input but keeps no text, unlike Minecraft's.
		reader.setCursor(reader.getString().length());
		return new MessageArgument.Message();
	}

	public static class Message {
	}
}
