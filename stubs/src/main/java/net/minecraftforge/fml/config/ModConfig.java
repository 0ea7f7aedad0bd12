// Stand-in for Forge's ModConfig (not the real thing): only the config types; the type names the file.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT
    }
}
