// Stand-in for Minecraft's maths helpers.
package net.minecraft.util;

public class Mth {
    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
