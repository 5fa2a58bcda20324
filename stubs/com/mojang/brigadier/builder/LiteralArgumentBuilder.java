// Stand-in for Brigadier's LiteralArgumentBuilder: a node that matches its own name.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public LiteralArgumentBuilder(String literal) {
		super(literal);
	}

	@Override
	public Object parse(String word) throws CommandSyntaxException {
		if (!word.equals(name)) throw new CommandSyntaxException("Unknown command at '" + word + "'");
		return word;
	}
}
