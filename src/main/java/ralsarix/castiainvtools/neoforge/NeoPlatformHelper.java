/*
 * Implements PlatformHelper on NeoForge, taking the config path from FMLPaths, mod presence and
 * metadata from ModList and the side from FMLEnvironment.
 */
package ralsarix.castiainvtools.neoforge;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.platform.PlatformHelper;

import java.nio.file.Path;

import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;

public class NeoPlatformHelper implements PlatformHelper {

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
        // The side is read through getDist(), where the Forge helper reads the dist field.
        return FMLEnvironment.getDist().isDedicatedServer();
    }

    /**
     * orElseThrow throws when MOD_ID has no container rather than returning null.
     */
    @Override
    public String getModVersion() {
        // The version comes from neoforge.mods.toml.
        return ModList.get().getModContainerById(CastiaInvToolsCommon.MOD_ID).orElseThrow().getModInfo().getVersion().toString();
    }

    @Override
    public String getLoaderName() {
        return "neoforge";
    }
}
