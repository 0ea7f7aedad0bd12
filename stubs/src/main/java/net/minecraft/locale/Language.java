// Stand-in for Minecraft's language table: English texts read from the mods' and the game's
// assets/<namespace>/lang/en_us.json on the classpath, loaded per namespace on first use.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    private Language() {}

    public static synchronized String getOrDefault(String key) {
        // Each dot-separated part of the key is loaded as a namespace (item.mymod.gem reads item,
        // mymod and gem), whereas the game loads every namespace up front.
        for (String namespace : key.split("\\.")) {
            if (LOADED.add(namespace)) load(namespace);
        }
        return TEXTS.getOrDefault(key, key);
    }

    private static void load(String namespace) {
        String path = "assets/" + namespace + "/lang/en_us.json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            json.entrySet().forEach(e -> TEXTS.put(e.getKey(), e.getValue().getAsString()));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
