package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's game side. */
public enum Dist { CLIENT }
