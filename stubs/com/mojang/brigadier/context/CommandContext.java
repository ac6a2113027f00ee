// Stand-in for Brigadier.
package com.mojang.brigadier.context;

public class CommandContext<S> {
	private final S source;
	private final String input;

	public CommandContext(S s, String i) { source = s; input = i; }
	public S getSource() { return source; }
	public String getInput() { return input; }
}
