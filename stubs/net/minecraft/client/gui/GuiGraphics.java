package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for the game's GUI drawing; drawn strings go to standard output. */
public class GuiGraphics {
    public void m_280056_(Minecraft.Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("[GUI] " + text);
    }
}
