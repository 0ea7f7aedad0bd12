// Stand-in for NeoForge's ModContainer (not the real thing): one loaded mod, its configs and extension points.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforgespi.language.IModInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public class ModContainer {
    private record Info(String getModId, String getVersion) implements IModInfo {
    }

    private final IModInfo modInfo;
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    /**
     * Built from a bare id and version, unlike NeoForge's abstract ModContainer, which receives an
     * IModInfo.
     */
    public ModContainer(String modId, String version) {
        this.modInfo = new Info(modId, version);
    }

    public String getModId() {
        return modInfo.getModId();
    }

    public IModInfo getModInfo() {
        return modInfo;
    }

    /** Reads (or creates) {@code <configDir>/<modId>-<type>.toml} into the spec right away. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.load(FMLPaths.CONFIGDIR.get().resolve(getModId() + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        extensionPoints.put(point, extension);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable((Supplier<T>) extensionPoints.get(point)).map(Supplier::get);
    }
}
