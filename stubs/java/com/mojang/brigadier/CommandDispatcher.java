// Stand-in for Brigadier's CommandDispatcher: a small command tree that parses a typed command and runs its node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/**
	 * Parses the input (without its leading slash) down the tree and runs the command of the last node.
	 *
	 * @throws CommandSyntaxException when a word matches no node, an argument does not parse, or the last node has no
	 *                                command; nothing runs then.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		reader.skipWhitespace();
		while (reader.canRead()) {
			node = parseChild(children, reader, arguments);
			if (reader.canRead() && !Character.isWhitespace(reader.peek())) {
				throw reader.error("Expected whitespace to end one argument, but found trailing data");
			}
			reader.skipWhitespace();
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null) {
			throw reader.error("Unknown or incomplete command");
		}
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> parseChild(List<ArgumentBuilder<S, ?>> children, StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		for (ArgumentBuilder<S, ?> child : children) {
			if (child.parse(reader, arguments)) {
				return child;
			}
			reader.setCursor(start);
		}
		throw reader.error("Unknown or incomplete command");
	}
}
