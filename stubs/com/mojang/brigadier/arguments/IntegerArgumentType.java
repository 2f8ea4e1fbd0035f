/*
 * Holds inclusive integer bounds and parses one word, throwing IllegalArgumentException when the
 * word is not a number or is out of range.
 */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's integer argument with its bounds. */
public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) { return context.arguments().get(name); }

    public int parse(String word) {
        int value = Integer.parseInt(word);
        if (value < min || value > max) throw new IllegalArgumentException("Integer must be " + min + " to " + max + ", found " + value);
        return value;
    }
}
