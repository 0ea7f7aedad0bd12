// Stand-in for Forge's FMLPaths (not the real thing): the config dir under the game dir.
package net.minecraftforge.fml.loading;

import net.minecraft.client.Minecraft;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config");
    }
}
