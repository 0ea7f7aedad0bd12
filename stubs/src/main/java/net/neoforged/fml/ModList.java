// Stand-in for NeoForge's ModList (not the real thing): the mods found by their META-INF/neoforge.mods.toml,
// plus the ids in the system property castia.mods (comma list) as other mods present.
package net.neoforged.fml;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    public void add(ModContainer container) {
        mods.put(container.getModId(), container);
    }

    public boolean isLoaded(String modId) {
        return mods.containsKey(modId)
                || Arrays.stream(System.getProperty("castia.mods", "").split(",")).map(String::strip).anyMatch(modId::equals);
    }

    public List<ModContainer> getSortedMods() {
        return List.copyOf(mods.values());
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }
}
