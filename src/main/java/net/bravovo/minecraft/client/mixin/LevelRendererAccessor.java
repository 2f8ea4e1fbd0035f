/*
 * Mixin accessor exposing LevelRenderer's chunkRenderDispatcher field through a generated getter,
 * whose name is the one the settings command looks up reflectively.
 */
package net.bravovo.minecraft.client.mixin;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LevelRenderer.class)
public interface LevelRendererAccessor {
    @Accessor("chunkRenderDispatcher")
    ChunkRenderDispatcher getChunkRenderDispatcher();
}
