// Stand-in for Minecraft's version detection: the game version this stand-in plays.
package net.minecraft;

public class DetectedVersion {
    public static final String NAME = "26.1";

    public static WorldVersion tryDetectVersion() {
        return new WorldVersion(NAME);
    }
}
