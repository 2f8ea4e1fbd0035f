package net.minecraftforge.event;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.commands.CommandSourceStack;

/** Stand-in for Forge's command registration event; its dispatcher is the command tree's root. */
public record RegisterCommandsEvent(LiteralArgumentBuilder<CommandSourceStack> getDispatcher) {
}
