/*
 * Contract for setting and reading a dispatcher's per-frame chunk update limit.
 */
package net.bravovo.minecraft.client;

public interface IChunkRenderDispatcher {
    void setMaxChunkUpdatesPerFrame(int value);
    int getMaxChunkUpdatesPerFrame();
}
