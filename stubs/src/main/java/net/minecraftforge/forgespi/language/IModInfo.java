// Stand-in for Forge's IModInfo (not the real thing): a mod's id and version from its mods.toml.
package net.minecraftforge.forgespi.language;

public interface IModInfo {
    String getModId();

    String getVersion();
}
