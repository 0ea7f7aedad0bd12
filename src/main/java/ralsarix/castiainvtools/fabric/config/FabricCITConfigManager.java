package ralsarix.castiainvtools.fabric.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ralsarix.castiainvtools.CastiaInvToolsCommon;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Keeps the Fabric settings as JSON in castiainvtools.json in the config directory. Fields missing
 * from the file keep their FabricCITConfig defaults.
 */
public class FabricCITConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static FabricCITConfig config = new FabricCITConfig();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("castiainvtools.json");
    }

    /**
     * Reads the file if it exists; otherwise the defaults stay until the first save().
     */
    public static void initializeConfig() {
        if (!Files.exists(file())) return;
        try (Reader reader = Files.newBufferedReader(file())) {
            config = GSON.fromJson(reader, FabricCITConfig.class);
        } catch (IOException e) {
            CastiaInvToolsCommon.LOGGER.error("Could not read the config file", e);
        }
    }

    public static FabricCITConfig getConfig() {
        return config;
    }

    public static void save() {
        try (Writer writer = Files.newBufferedWriter(file())) {
            GSON.toJson(config, writer);
        } catch (IOException e) {
            CastiaInvToolsCommon.LOGGER.error("Could not save the config file", e);
        }
    }
}
