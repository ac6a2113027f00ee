// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;

public class MessageArgument implements ArgumentType<MessageArgument.Message> {
	public static MessageArgument m_96832_() {
		return new MessageArgument();
	}

	@Override
	public MessageArgument.Message parse(StringReader reader) {
		String text = reader.getRemaining();
		reader.setCursor(reader.getString().length());
		return new MessageArgument.Message(text);
	}

	public static class Message {
		private final String text;

		public Message(String text) { this.text = text; }
	}
}
