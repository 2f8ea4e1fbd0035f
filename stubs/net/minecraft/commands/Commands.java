/*
 * Makes literal nodes and integer argument nodes for the command tree.
 */
package net.minecraft.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

/** Stand-in for the game's command node helpers. */
public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String word) {
        return new LiteralArgumentBuilder<>(word, null);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82129_(String name, IntegerArgumentType type) {
        return new LiteralArgumentBuilder<>(name, type);
    }
}
