// Stand-in for Minecraft's frame timer: the stand-in renders whole frames, so the partial tick is 0.
package net.minecraft.client;

public class DeltaTracker {
    public float getGameTimeDeltaPartialTick(boolean runsNormally) {
        return 0.0F;
    }
}
