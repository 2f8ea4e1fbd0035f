/*
 * Starts Mixin on the client side with the coreclient.mixins.json config and moves it to the
 * default phase, using the phase consumer that wire stored. It then builds a transformer and a
 * class loader: classes under net or com.mojang, and the Game class, are run through that
 * transformer and defined by this loader, while every other class comes from the parent loader.
 * Game registers the mod's commands, runs each line from standard input as a command, and draws
 * one overlay frame after each line.
 */
package stubs;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.io.InputStream;
import java.util.*;
import net.bravovo.minecraft.client.ClientSettingsCoreCommand;
import net.bravovo.minecraft.client.CoreClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** Stand-in for Forge and the game's launcher, and the Mixin host service. */
public class Launch extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static IConsumer<Phase> phases;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    record Key(String name) implements IPropertyKey {
    }

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("coreclient.mixins.json");
        phases.accept(Phase.DEFAULT);
        IMixinTransformer transformer = ((Launch) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader game = new ClassLoader(Launch.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.matches("(net|com\\.mojang)\\..*|stubs\\.Launch\\$Game")) return super.loadClass(name, resolve);
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        ((Runnable) game.loadClass(Game.class.getName()).getConstructor().newInstance()).run();
    }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = Launch.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** The game side, loaded through Mixin: each typed line runs as a command, then a frame is drawn. */
    public static class Game implements Runnable {
        @Override
        public void run() {
            new CoreClient();
            RegisterClientCommandsEvent event = new RegisterClientCommandsEvent(new LiteralArgumentBuilder<>(null, null));
            ClientSettingsCoreCommand.onRegisterCommands(event);
            Scanner in = new Scanner(System.in);
            while (in.hasNextLine()) {
                try {
                    event.getDispatcher().execute(in.nextLine().replaceFirst("^/", ""));
                } catch (IllegalArgumentException e) {
                    Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_(e.getMessage()));
                }
                ClientSettingsCoreCommand.onRenderOverlay(new RenderGuiEvent.Post(new GuiGraphics()));
            }
        }
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phases = phaseConsumer;
    }

    public String getName() { return "coreclient"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Launch.class.getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
    /**
     * runTransformers is ignored here, so the node is always read from the untransformed bytes on
     * the classpath.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(classBytes(name)).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
