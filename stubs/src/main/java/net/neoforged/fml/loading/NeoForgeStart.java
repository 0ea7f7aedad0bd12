// Stand-in for NeoForge's mod loading (not the real thing): reads each META-INF/neoforge.mods.toml on the
// classpath, names its mixin configs, constructs each mod's @Mod class with its own mod bus and container,
// installs ClientHooks and posts the lifecycle events on the mod buses.
package net.neoforged.fml.loading;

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

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class NeoForgeStart {
    private static final String METADATA = "META-INF/neoforge.mods.toml";
    private static final String MOD_ANNOTATION = "Lnet/neoforged/fml/common/Mod;";

    private NeoForgeStart() {
    }

    /** The {@code [[mixins]] config} entries of every neoforge.mods.toml on the classpath. */
    public static List<String> mixinConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL url : metadataFiles()) {
            List<Config> mixins = read(url).getOrElse("mixins", List.of());
            mixins.forEach(m -> configs.add(m.get("config")));
        }
        return configs;
    }

    public static void launch() throws IOException, URISyntaxException, ReflectiveOperationException {
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL url : metadataFiles()) {
            List<Config> mods = read(url).get("mods");
            for (Config mod : mods) {
                ModContainer container = new ModContainer(mod.get("modId"), mod.get("version"));
                ModList.get().add(container);
                Optional<String> modClass = findModClass(url, container.getModId());
                if (modClass.isPresent()) {
                    IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
                    construct(modClass.get(), modBus, container);
                    modBuses.add(modBus);
                }
            }
        }

        ClientHooks hooks = new ClientHooks();
        Minecraft.hooks = hooks;
        post(modBuses, new RegisterKeyMappingsEvent());
        // Posted to each mod bus in turn on this thread; in NeoForge, FMLClientSetupEvent is a
        // parallel dispatch event that runs for mods concurrently and offers enqueueWork for
        // main-thread work, which this stub lacks.
        post(modBuses, new FMLClientSetupEvent());
        post(modBuses, new RegisterGuiLayersEvent(hooks.layers));
        post(modBuses, new RegisterPayloadHandlersEvent());
    }

    private static List<URL> metadataFiles() throws IOException {
        return Collections.list(NeoForgeStart.class.getClassLoader().getResources(METADATA));
    }

    private static Config read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return TomlFormat.instance().createParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** Searches the jar or directory holding the metadata for the class annotated {@code @Mod(modId)}. */
    private static Optional<String> findModClass(URL metadata, String modId) throws IOException, URISyntaxException {
        if (metadata.getProtocol().equals("jar")) {
            Path jar = Path.of(((JarURLConnection) metadata.openConnection()).getJarFileURL().toURI());
            try (FileSystem fs = FileSystems.newFileSystem(jar)) {
                return findModClass(fs.getPath("/"), modId);
            }
        }
        return findModClass(Path.of(metadata.toURI()).getParent().getParent(), modId);
    }

    private static Optional<String> findModClass(Path root, String modId) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                boolean[] found = {false};
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        return !descriptor.equals(MOD_ANNOTATION) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                found[0] |= name.equals("value") && modId.equals(value);
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE);
                if (found[0]) {
                    return Optional.of(reader.getClassName().replace('/', '.'));
                }
            }
        }
        return Optional.empty();
    }

    /** Calls the public constructor, handing each parameter the mod bus, the container or the dist by its type. */
    private static void construct(String className, IEventBus modBus, ModContainer container) throws ReflectiveOperationException {
        Class<?> type = Class.forName(className, true, NeoForgeStart.class.getClassLoader());
        Constructor<?> constructor = type.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> param = constructor.getParameterTypes()[i];
            // Any other parameter type gets null here, while NeoForge fails the mod's construction
            // for a constructor parameter it cannot supply.
            args[i] = param == IEventBus.class ? modBus : param == ModContainer.class ? container : param == Dist.class ? FMLEnvironment.getDist() : null;
        }
        ModLoadingContext.get().setActiveContainer(container);
        constructor.newInstance(args);
        ModLoadingContext.get().setActiveContainer(null);
    }

    private static void post(List<IEventBus> modBuses, Event event) {
        modBuses.forEach(bus -> bus.post(event));
    }
}
