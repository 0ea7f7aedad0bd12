// Stand-in for Minecraft's ARGB colour helpers.
package net.minecraft.util;

public class ARGB {
    public static int color(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    public static int colorFromFloat(float alpha, float red, float green, float blue) {
        return color((int) (alpha * 255), (int) (red * 255), (int) (green * 255), (int) (blue * 255));
    }
}
