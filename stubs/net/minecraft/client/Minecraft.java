/*
 * Chat prints to standard output, text width is a fixed six per character, and window width is a
 * fixed 854.
 */
package net.minecraft.client;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.network.chat.Component;

/** Stand-in for the game client: its player, level renderer, font and window. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Player f_91074_ = new Player();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final Font f_91062_ = new Font();

    public static Minecraft m_91087_() { return INSTANCE; }

    public Window m_91268_() { return new Window(); }

    public static class Player {
        public void m_213846_(Component message) { System.out.println("[CHAT] " + message.text()); }
    }

    public static class Font {
        public int m_92895_(String text) { return text.length() * 6; }
    }

    public static class Window {
        public int m_85445_() { return 854; }
    }
}
