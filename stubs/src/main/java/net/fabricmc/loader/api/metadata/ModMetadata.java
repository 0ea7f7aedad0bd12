// Stand-in for Fabric Loader's ModMetadata (not the real thing): the version from fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

public record ModMetadata(Version getVersion) {
}
