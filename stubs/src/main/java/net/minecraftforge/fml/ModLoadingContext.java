// Stand-in for Forge's ModLoadingContext (not the real thing): the mod being constructed, its configs and
// extension points.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

import java.util.Locale;
import java.util.function.Supplier;

public class ModLoadingContext {
    private static ModLoadingContext current;

    private final ModContainer container;

    /** The context made last is the one get() returns: the mod ForgeStart is constructing. */
    public ModLoadingContext(ModContainer container) {
        this.container = container;
        current = this;
    }

    public static ModLoadingContext get() {
        return current;
    }

    public ModContainer getActiveContainer() {
        return container;
    }

    /** Reads (or creates) {@code <configDir>/<modId>-<type>.toml} into the spec right away. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(FMLPaths.CONFIGDIR.get().resolve(container.getModId() + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        container.registerExtensionPoint(point, extension);
    }
}
