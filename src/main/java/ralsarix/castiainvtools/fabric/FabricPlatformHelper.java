/*
 * Implements PlatformHelper on Fabric by handing each query to the FabricLoader singleton, so
 * common code reads config paths, mod presence, side and version without touching Fabric types.
 */
package ralsarix.castiainvtools.fabric;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.platform.PlatformHelper;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements PlatformHelper {

    @Override
    public Path getConfigDir() {
        return FabricLoader.getInstance().getConfigDir();
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDedicatedServer() {
        // Only the SERVER environment counts, so a client hosting a singleplayer world returns
        // false.
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER;
    }

    /**
     * orElseThrow throws if no container is registered under MOD_ID, so this never returns null.
     */
    @Override
    public String getModVersion() {
        // The version field of fabric.mod.json.
        return FabricLoader.getInstance().getModContainer(CastiaInvToolsCommon.MOD_ID).orElseThrow()
                .getMetadata().getVersion().getFriendlyString();
    }

    @Override
    public String getLoaderName() {
        return "fabric";
    }
}
