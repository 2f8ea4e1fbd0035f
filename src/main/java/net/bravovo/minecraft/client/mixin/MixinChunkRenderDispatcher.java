/*
 * Makes ChunkRenderDispatcher implement IChunkRenderDispatcher. Mixin generates bodies for both
 * abstract accessors, the void one writing and the other reading the maxChunkUpdatesPerFrame
 * field, so the settings command's reflective setMaxChunkUpdatesPerFrame call changes that field.
 */
package net.bravovo.minecraft.client.mixin;

import net.bravovo.minecraft.client.IChunkRenderDispatcher;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = ChunkRenderDispatcher.class)
public abstract class MixinChunkRenderDispatcher implements IChunkRenderDispatcher {
    @Shadow
    private int maxChunkUpdatesPerFrame;

    @Override
    @Accessor("maxChunkUpdatesPerFrame")
    public abstract void setMaxChunkUpdatesPerFrame(int value);

    @Override
    @Accessor("maxChunkUpdatesPerFrame")
    public abstract int getMaxChunkUpdatesPerFrame();
}
