// Stand-in for NeoForge's ModConfig (not the real thing): only the config types the mod registers.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT
    }
}
