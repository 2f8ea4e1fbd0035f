package com.mojang.brigadier.context;

import java.util.Map;

/** Stand-in for Brigadier's command context: the parsed arguments. */
public record CommandContext<S>(Map<String, Integer> arguments) {
}
