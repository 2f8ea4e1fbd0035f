package net.minecraft.client.renderer;

import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;

/** Stand-in for the game's level renderer; its field is reached only through a mixin. */
public class LevelRenderer {
    private ChunkRenderDispatcher chunkRenderDispatcher = new ChunkRenderDispatcher();
}
