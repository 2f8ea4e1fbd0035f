/*
 * Registers a client-side command tree under the literals client settings, and draws an optional
 * text line each time the GUI finishes rendering. Two static fields carry state from the command
 * handlers to the render handler. clientDebugEnabled, flipped by clientdebug, gates the overlay,
 * and chunkLoadForce, stored by chunkloadforce, is shown in it. The chunkloadforce handler then
 * reaches the chunk dispatcher by reflection, calling methods whose names match the accessors
 * declared in the mixin package.
 */
package net.bravovo.minecraft.client;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coreclient", value = Dist.CLIENT)
public class ClientSettingsCoreCommand {
    
    /**
     * Read on every render pass in onRenderOverlay; while it is false, that handler returns before
     * doing any work.
     */
    private static boolean clientDebugEnabled = false;
    private static int chunkLoadForce = 5; // 1-10, default 5
    
    @SubscribeEvent
    public static void onRegisterCommands(RegisterClientCommandsEvent event) {
        // Brigadier accepts only integers 1 to 10 for value, so input such as 0 or 11 is rejected
        // before setChunkLoadForce runs.
        event.getDispatcher().register(
            Commands.m_82127_("client")
                .then(Commands.m_82127_("settings")
                    .then(Commands.m_82127_("clientdebug")
                        .executes(ClientSettingsCoreCommand::toggleClientDebug)
                    )
                    .then(Commands.m_82127_("killlwjgl")
                        .executes(ClientSettingsCoreCommand::killLWJGL)
                    )
                    .then(Commands.m_82127_("chunkloadforce")
                        .then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 10))
                            .executes(ctx -> setChunkLoadForce(ctx, IntegerArgumentType.getInteger(ctx, "value")))
                        )
                    )
                )
        );
    }
    
    /**
     * Flips the flag, so a second call restores the previous state, and reports the result with
     * the Java version read from system properties. Returning 1 gives Brigadier the command's
     * result.
     */
    private static int toggleClientDebug(CommandContext<CommandSourceStack> context) {
        clientDebugEnabled = !clientDebugEnabled;
        String javaVersion = System.getProperty("java.version");
        String mcVersion = "1.20.1";
        Minecraft.m_91087_().f_91074_.m_213846_(
            Component.m_237113_(
                "Client debug " + (clientDebugEnabled ? "enabled" : "disabled") +
                " | Java: " + javaVersion + " | MC: " + mcVersion
            )
        );
        return 1;
    }
    
    /**
     * Sends the message only when f_91074_ is non-null, then calls System.exit, so the return
     * statement is never reached.
     */
    private static int killLWJGL(CommandContext<CommandSourceStack> context) {
    Minecraft mc = Minecraft.m_91087_();
    if (mc.f_91074_ != null) {
        mc.f_91074_.m_213846_(Component.m_237113_("Game will now exit with code 666"));
    }
    System.exit(666);
    return 1;
}
    
    private static int setChunkLoadForce(CommandContext<CommandSourceStack> context, int value) {
        // Stored before the reflective calls, so the overlay shows the new value even when
        // applying it fails.
        chunkLoadForce = value;
        Minecraft mc = Minecraft.m_91087_();
        try {
            // Access the ChunkRenderDispatcher and set its max updates per frame
            // The method may be missing in some versions
            Method getDispatcherMethod = mc.f_91060_.getClass().getMethod("getChunkRenderDispatcher");
            Object dispatcherObj = getDispatcherMethod.invoke(mc.f_91060_);
            Class<?> dispatcherClass = dispatcherObj.getClass();
            Method setMaxUpdatesMethod = dispatcherClass.getMethod("setMaxChunkUpdatesPerFrame", int.class);
            setMaxUpdatesMethod.invoke(dispatcherObj, chunkLoadForce);
            mc.f_91074_.m_213846_(Component.m_237113_("Chunk load force set to " + chunkLoadForce + " (1 = slowest, 10 = fastest, may cause high CPU load)"));
        } catch (NoSuchMethodException e) {
            mc.f_91074_.m_213846_(Component.m_237113_("This version does not support changing chunk load force dynamically."));
        } catch (Exception e) {
            mc.f_91074_.m_213846_(Component.m_237113_("Failed to set chunk load force: " + e.getMessage()));
            e.printStackTrace();
        }
        return 1;
    }
    
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiEvent.Post event) {
        if (!clientDebugEnabled) return;
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics guiGraphics = event.getGuiGraphics();
        // Package of the client class
        String packageName = mc.getClass().getPackageName();
        String javaVersion = System.getProperty("java.version");
        String mcVersion = "1.20.1";
        MemoryMXBean memoryBean = ManagementFactory.getMemoryMXBean();
        // Integer division by 1048576 truncates, e.g. 536870912 bytes gives 512; getMax returns -1
        // when no limit is defined, which shows as 0.
        long usedHeapMB = memoryBean.getHeapMemoryUsage().getUsed() / (1024 * 1024);
        long maxHeapMB = memoryBean.getHeapMemoryUsage().getMax() / (1024 * 1024);
        // Show chunk load force in debug overlay
        String text = String.format("Package: %s  RAM: %dMB / %dMB  Java: %s  MC: %s  ChunkLoadForce: %d", packageName, usedHeapMB, maxHeapMB, javaVersion, mcVersion, chunkLoadForce);

        // Right-aligns the text: e.g. with 427 from m_85445_ and a text width of 300, x is 427 -
        // 300 - 5 = 122.
        int x = mc.m_91268_().m_85445_() - mc.f_91062_.m_92895_(text) - 5;
        int y = 5;
    guiGraphics.m_280056_(mc.f_91062_, text, x, y, 0xFFFFFF, true);
    }
}
