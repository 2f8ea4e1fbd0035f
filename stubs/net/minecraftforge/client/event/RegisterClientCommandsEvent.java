package net.minecraftforge.client.event;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.commands.CommandSourceStack;

/** Stand-in for Forge's client command registration event; its dispatcher is the command tree's root. */
public record RegisterClientCommandsEvent(LiteralArgumentBuilder<CommandSourceStack> getDispatcher) {
}
