package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/** Stand-in for Forge's mod markers. */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Dist value();
    }
}
