// Stand-in for Forge's ModContainer (not the real thing): one loaded mod and its extension points.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.IModInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public class ModContainer {
    private record Info(String getModId, String getVersion) implements IModInfo {
    }

    private final IModInfo modInfo;
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    /**
     * Built from a bare id and version, unlike Forge's abstract ModContainer, which receives an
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

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        extensionPoints.put(point, extension);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable((Supplier<T>) extensionPoints.get(point)).map(Supplier::get);
    }
}
