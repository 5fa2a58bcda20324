// Stand-in for Brigadier's CommandDispatcher: parses a command word by word down the registered tree and runs it.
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

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> nodes = roots;
		Command<S> command = null;
		// Words come from trimming the input and splitting on runs of spaces, and the first child
		// that parses a word is taken. Brigadier weighs every candidate and expects single spaces.
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> match = null;
			CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command at '" + word + "'");
			for (ArgumentBuilder<S, ?> node : nodes) {
				try {
					arguments.put(node.name, node.parse(word));
					match = node;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (match == null) throw error;
			nodes = match.children;
			command = match.command;
		}
		if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.run(new CommandContext<>(source, arguments));
	}
}
