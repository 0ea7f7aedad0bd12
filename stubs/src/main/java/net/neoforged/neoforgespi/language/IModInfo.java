// Stand-in for NeoForge's IModInfo (not the real thing): a mod's id and version from its neoforge.mods.toml.
package net.neoforged.neoforgespi.language;

public interface IModInfo {
    String getModId();

    String getVersion();
}
