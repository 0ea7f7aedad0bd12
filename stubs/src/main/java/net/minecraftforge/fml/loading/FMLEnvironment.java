// Stand-in for Forge's FMLEnvironment (not the real thing): this stand-in game is always a client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
