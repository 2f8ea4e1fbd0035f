package net.minecraft.client.renderer.chunk;

/** Stand-in for the game's chunk render dispatcher; its field is reached only through a mixin. */
public class ChunkRenderDispatcher {
    private int maxChunkUpdatesPerFrame;
}
