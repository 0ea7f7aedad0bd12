/*
 * Implements PlatformHelper on Forge, taking the config path from FMLPaths, mod presence and
 * metadata from ModList and the side from FMLEnvironment.
 */
package ralsarix.castiainvtools.forge;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.platform.PlatformHelper;

import java.nio.file.Path;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

public class ForgePlatformHelper implements PlatformHelper {

    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDedicatedServer() {
        // Asks which distribution the game was launched as, so a client hosting a singleplayer
        // world returns false.
        return FMLEnvironment.dist.isDedicatedServer();
    }

    /**
     * orElseThrow throws when MOD_ID has no container rather than returning null.
     */
    @Override
    public String getModVersion() {
        // The version comes from mods.toml.
        return ModList.get().getModContainerById(CastiaInvToolsCommon.MOD_ID).orElseThrow().getModInfo().getVersion().toString();
    }

    @Override
    public String getLoaderName() {
        return "forge";
    }
}
