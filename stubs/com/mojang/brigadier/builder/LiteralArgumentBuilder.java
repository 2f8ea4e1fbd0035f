/*
 * Runs a typed line down the tree one word per level. At each level, an integer child takes any
 * word and stores its parsed value, a literal child must equal the word, and the first child that
 * fits is used.
 */
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

/** Stand-in for Brigadier: a node with a word or, given a type, an integer; its children; what it runs. */
public class LiteralArgumentBuilder<S> {
    private final String name;
    private final IntegerArgumentType type;
    private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    private ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String name, IntegerArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public void register(LiteralArgumentBuilder<S> command) {
        then(command);
    }

    /** Runs a typed line down the tree from this root node. */
    public int execute(String line) {
        CommandContext<S> context = new CommandContext<>(new HashMap<>());
        LiteralArgumentBuilder<S> node = this;
        next:
        for (String word : line.trim().split(" +")) {
            for (LiteralArgumentBuilder<S> child : node.children) {
                if (child.type != null) context.arguments().put(child.name, child.type.parse(word));
                if (child.type != null || child.name.equals(word)) {
                    node = child;
                    continue next;
                }
            }
            throw new IllegalArgumentException("Unknown command: " + word);
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command");
        return node.command.applyAsInt(context);
    }
}
