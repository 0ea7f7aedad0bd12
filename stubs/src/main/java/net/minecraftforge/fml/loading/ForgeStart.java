// Stand-in for Forge's mod loading (not the real thing): reads each META-INF/mods.toml on the classpath,
// names its mixin configs, constructs each mod's @Mod class with an FMLJavaModLoadingContext, installs
// LoaderHooks that post the Forge events and posts the lifecycle events.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.client.LoaderHooks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.CancellableEventBus;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ForgeStart {
    private static final String METADATA = "META-INF/mods.toml";
    private static final String MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod;";

    private ForgeStart() {
    }

    /** The {@code [[mixins]] config} entries of every mods.toml on the classpath. */
    public static List<String> mixinConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL url : metadataFiles()) {
            List<Config> mixins = read(url).getOrElse("mixins", List.of());
            mixins.forEach(m -> configs.add(m.get("config")));
        }
        return configs;
    }

    public static void launch() throws IOException, URISyntaxException, ReflectiveOperationException {
        List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
        for (URL url : metadataFiles()) {
            List<Config> mods = read(url).get("mods");
            for (Config mod : mods) {
                ModContainer container = new ModContainer(mod.get("modId"), mod.get("version"));
                ModList.get().add(container);
                List<String> modClasses = findModClasses(url, container.getModId());
                if (modClasses.size() > 1) {
                    throw new IllegalStateException("More than one @Mod(\"" + container.getModId() + "\") class: " + modClasses);
                }
                for (String modClass : modClasses) {
                    contexts.add(construct(modClass, container));
                }
            }
        }

        Minecraft.hooks = new LoaderHooks() {
            @Override
            public void onKeyPress(KeyEvent key) {
                post(InputEvent.Key.BUS, new InputEvent.Key(key.key(), key.scancode(), key.modifiers()));
            }

            @Override
            public boolean onMouseButtonPre(MouseButtonEvent event, int action) {
                return post(InputEvent.MouseButton.Pre.BUS, new InputEvent.MouseButton.Pre(event.button(), action));
            }

            @Override
            public void onScreenInitPre(Screen screen) {
                post(ScreenEvent.Init.Pre.BUS, new ScreenEvent.Init.Pre(screen));
            }

            @Override
            public void onScreenRenderPre(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
                post(ScreenEvent.Render.Pre.BUS, new ScreenEvent.Render.Pre(screen, graphics, mouseX, mouseY, partialTick));
            }

            @Override
            public void onContainerForeground(AbstractContainerScreen<?> screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
                post(ContainerScreenEvent.Render.Foreground.BUS, new ContainerScreenEvent.Render.Foreground(screen, graphics, mouseX, mouseY));
            }

            @Override
            public void onLoggingIn(Connection connection) {
                post(ClientPlayerNetworkEvent.LoggingIn.BUS, new ClientPlayerNetworkEvent.LoggingIn(connection));
            }

            @Override
            public void onLoggingOut() {
                post(ClientPlayerNetworkEvent.LoggingOut.BUS, new ClientPlayerNetworkEvent.LoggingOut());
            }

            @Override
            public void onClientTickEnd() {
                post(TickEvent.ClientTickEvent.Post.BUS, new TickEvent.ClientTickEvent.Post());
            }

            @Override
            public boolean onSystemChat(Component message, boolean overlay) {
                return post(ClientChatReceivedEvent.System.BUS, new ClientChatReceivedEvent.System(message, overlay));
            }

            /** The mod list's config button: the first mod that registered a ConfigScreenFactory. */
            @Override
            public Screen configScreen(Screen parent) {
                // Ignores which mod was clicked and returns the first factory found, unlike
                // Forge's mod list, which opens the selected mod's own config screen.
                for (FMLJavaModLoadingContext context : contexts) {
                    Optional<ConfigScreenHandler.ConfigScreenFactory> factory = context.getActiveContainer().getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class);
                    if (factory.isPresent()) return factory.get().screenFunction().apply(Minecraft.getInstance(), parent);
                }
                return null;
            }
        };

        RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent(Minecraft.getInstance().options);
        RegisterKeyMappingsEvent.BUS.post(keyMappings);
        contexts.forEach(c -> c.getModEventBus().post(keyMappings));
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        for (FMLJavaModLoadingContext context : contexts) {
            FMLClientSetupEvent.getBus(context.getModBusGroup()).post(clientSetup);
            context.getModEventBus().post(clientSetup);
        }
    }

    private static List<URL> metadataFiles() throws IOException {
        return Collections.list(ForgeStart.class.getClassLoader().getResources(METADATA));
    }

    private static Config read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return TomlFormat.instance().createParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** Searches the jar or directory holding the metadata for classes annotated {@code @Mod(modId)}. */
    private static List<String> findModClasses(URL metadata, String modId) throws IOException, URISyntaxException {
        if (metadata.getProtocol().equals("jar")) {
            Path jar = Path.of(((JarURLConnection) metadata.openConnection()).getJarFileURL().toURI());
            try (FileSystem fs = FileSystems.newFileSystem(jar)) {
                return findModClasses(fs.getPath("/"), modId);
            }
        }
        return findModClasses(Path.of(metadata.toURI()).getParent().getParent(), modId);
    }

    private static List<String> findModClasses(Path root, String modId) throws IOException {
        List<String> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        return !descriptor.equals(MOD_ANNOTATION) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                if (name.equals("value") && modId.equals(value)) found.add(reader.getClassName().replace('/', '.'));
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return found;
    }

    /** Calls the public constructor, handing the loading context to a parameter of its type. */
    private static FMLJavaModLoadingContext construct(String className, ModContainer container) throws ReflectiveOperationException {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(container);
        Constructor<?> constructor = Class.forName(className, true, ForgeStart.class.getClassLoader()).getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            args[i] = constructor.getParameterTypes()[i].isInstance(context) ? context : null;
        }
        constructor.newInstance(args);
        return context;
    }

    /** Posts on the event's own bus, then on the older game bus. */
    private static <E extends Event> void post(EventBus<E> bus, E event) {
        bus.post(event);
        MinecraftForge.EVENT_BUS.post(event);
    }

    /** Returns true when a listener on either bus cancelled the event. */
    private static <E extends Event> boolean post(CancellableEventBus<E> bus, E event) {
        return bus.post(event) | MinecraftForge.EVENT_BUS.post(event);
    }
}
