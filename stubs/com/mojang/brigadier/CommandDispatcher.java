// Stand-in for Brigadier: command tree and executor.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		var node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		var reader = new StringReader(input);
		var error = new CommandSyntaxException("Unknown or incomplete command");
		CommandNode<S> node = root;
		walk: while (reader.canRead()) {
			if (node != root) reader.skip();
			int start = reader.getCursor();
			for (var child : node.getChildren().stream().sorted(Comparator.comparing(c -> c instanceof ArgumentCommandNode)).toList()) {
				reader.setCursor(start);
				try {
					Object value = child instanceof ArgumentCommandNode<S, ?> arg ? arg.getType().parse(reader) : reader.readUnquotedString();
					if (!child.canUse(source) || reader.canRead() && reader.peek() != ' ' || child instanceof LiteralCommandNode && !value.equals(child.getName())) continue;
					node = child;
					continue walk;
				} catch (CommandSyntaxException ignored) {}
			}
			throw error;
		}
		if (node.getCommand() == null) throw error;
		// Parsed values are dropped, and the context gets only the source and input, unlike
		// Brigadier, where commands read their arguments from the context.
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
