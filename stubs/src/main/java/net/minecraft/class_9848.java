// Stand-in for the intermediary name of Minecraft's ARGB colour helpers.
package net.minecraft;

import net.minecraft.util.ARGB;

public class class_9848 extends ARGB {
    public static int method_61318(float alpha, float red, float green, float blue) {
        return colorFromFloat(alpha, red, green, blue);
    }
}
