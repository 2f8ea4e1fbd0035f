package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

/** Stand-in for Forge's GUI frame event. */
public class RenderGuiEvent {
    public record Post(GuiGraphics getGuiGraphics) {
    }
}
