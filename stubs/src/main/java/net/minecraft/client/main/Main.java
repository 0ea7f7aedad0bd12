// Stand-in for Minecraft's main class, started with the loader to play: "fabric", "forge" or
// "neoforge". It starts real Mixin with that loader's start class, which reads the mod's metadata,
// then hands over to the typed game input (GameInput).
package net.minecraft.client.main;

import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

import standin.launch.GameClassLoader;
import standin.launch.StandInMixinService;

public class Main {
    public static void main(String[] args) throws Exception {
        String loader = args.length > 0 ? args[0] : "fabric";
        String start = switch (loader) {
            case "fabric" -> "net.fabricmc.loader.impl.FabricStart";
            case "forge" -> "net.minecraftforge.fml.loading.ForgeStart";
            case "neoforge" -> "net.neoforged.fml.loading.NeoForgeStart";
            default -> throw new IllegalArgumentException("Unknown loader " + loader + " (fabric, forge or neoforge)");
        };
        ClassLoader app = Main.class.getClassLoader();

        // The metadata is read in a throw-away loader, so no game class is defined before Mixin runs.
        GameClassLoader metadata = new GameClassLoader(loader, app);
        Thread.currentThread().setContextClassLoader(metadata);
        @SuppressWarnings("unchecked")
        List<String> configs = (List<String>) metadata.loadClass(start).getMethod("mixinConfigs").invoke(null);

        MixinBootstrap.init();
        GameClassLoader game = new GameClassLoader(loader, app);
        StandInMixinService.attach(game);
        configs.forEach(Mixins::addConfiguration);
        StandInMixinService.startGame(game);
        Thread.currentThread().setContextClassLoader(game);
        game.loadClass("net.minecraft.client.main.GameInput").getMethod("run", String.class, String.class).invoke(null, loader, start);
    }
}
