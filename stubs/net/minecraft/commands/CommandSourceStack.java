package net.minecraft.commands;

/** Stand-in for the game's command source. */
public class CommandSourceStack {
}
