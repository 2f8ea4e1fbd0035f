package net.bravovo.minecraft.client;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point, constructed by Forge; ClientSettingsCoreCommand registers its own handlers.
 */
@Mod("coreclient")
public class CoreClient {
}
