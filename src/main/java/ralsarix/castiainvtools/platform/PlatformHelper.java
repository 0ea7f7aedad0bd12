/*
 * Loader-neutral access to the config folder, mod presence, server side, mod version and loader
 * name, through the first ServiceLoader provider.
 */
package ralsarix.castiainvtools.platform;

import java.nio.file.Path;
import java.util.ServiceLoader;

public interface PlatformHelper {
    PlatformHelper INSTANCE = ServiceLoader.load(PlatformHelper.class)
            .findFirst().orElseThrow();

    Path getConfigDir();

    boolean isModLoaded(String modId);

    boolean isDedicatedServer();

    String getModVersion();

    String getLoaderName();
}
