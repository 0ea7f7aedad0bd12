// Stand-in for NeoForge's FMLEnvironment (not the real thing): the stand-in game is always a client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist getDist() {
        return Dist.CLIENT;
    }
}
