// Stand-in for Fabric Loader's Version (not the real thing): the version string of fabric.mod.json.
package net.fabricmc.loader.api;

public record Version(String getFriendlyString) {
}
