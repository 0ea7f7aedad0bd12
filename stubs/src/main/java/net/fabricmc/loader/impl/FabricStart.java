// Stand-in for Fabric Loader's start (not the real thing): reads the mod's fabric.mod.json, names its
// mixin configs, creates its `client` and `modmenu` entrypoints and turns the game's LoaderHooks
// into the Fabric API events.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_310;
import net.minecraft.client.LoaderHooks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class FabricStart {
    private static JsonObject metadata;

    private FabricStart() {
    }

    /** The mod's fabric.mod.json, read once from the classpath. */
    public static synchronized JsonObject metadata() {
        if (metadata == null) {
            try (InputStream in = FabricStart.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
                if (in == null) {
                    throw new IllegalStateException("fabric.mod.json not found on the classpath");
                }
                metadata = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return metadata;
    }

    public static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        if (metadata().has("mixins")) {
            // Each entry must be a plain string. Fabric Loader also accepts an object with a
            // config and an environment, and getAsString throws on such an object here.
            metadata().getAsJsonArray("mixins").forEach(e -> configs.add(e.getAsString()));
        }
        return configs;
    }

    public static void launch() throws ReflectiveOperationException {
        // Only client entrypoints run here. Fabric Loader first runs the main entrypoints, which
        // this stub never creates.
        List<ClientModInitializer> clients = entrypoints("client");
        List<ModMenuApi> modMenus = entrypoints("modmenu");
        Minecraft.hooks = new LoaderHooks() {
            @Override
            public void onClientTickEnd() {
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick((class_310) Minecraft.getInstance());
            }

            @Override
            public void onLoggingOut() {
                ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(Minecraft.getInstance().getConnection(), Minecraft.getInstance());
            }

            @Override
            public Screen configScreen(Screen parent) {
                return modMenus.isEmpty() ? null : modMenus.getFirst().getModConfigScreenFactory().create(parent);
            }
        };
        for (ClientModInitializer client : clients) {
            client.onInitializeClient();
        }
    }

    /** Creates the entrypoint classes listed under the key, each with its no-arg constructor. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> entrypoints(String key) throws ReflectiveOperationException {
        List<T> result = new ArrayList<>();
        JsonObject entrypoints = metadata().getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                // Only a plain class name works here. Fabric Loader also accepts Class::member
                // references and objects that name an adapter.
                Class<?> type = Class.forName(name.getAsString(), true, FabricStart.class.getClassLoader());
                result.add((T) type.getDeclaredConstructor().newInstance());
            }
        }
        return result;
    }
}
