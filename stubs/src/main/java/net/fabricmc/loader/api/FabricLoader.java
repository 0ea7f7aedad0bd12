// Stand-in for Fabric Loader's FabricLoader (not the real thing): the loaded mods are the one that
// fabric.mod.json describes plus the ids in the system property castia.mods (comma list); the
// config directory is the game directory's config folder.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.impl.FabricStart;
import net.minecraft.client.Minecraft;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return getModContainer(id).isPresent()
                || Arrays.stream(System.getProperty("castia.mods", "").split(",")).map(String::strip).anyMatch(id::equals);
    }

    public Optional<ModContainer> getModContainer(String id) {
        JsonObject json = FabricStart.metadata();
        if (!json.get("id").getAsString().equals(id)) {
            return Optional.empty();
        }
        return Optional.of(new ModContainer(new ModMetadata(new Version(json.get("version").getAsString()))));
    }

    public Path getConfigDir() {
        Path dir = Minecraft.getInstance().gameDirectory.toPath().resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }
}
