/*
 * Holds a tinted icon: RGBA channels as 0..1 floats, the same color packed as ARGB in rawColor,
 * the sprite, and the offset and size at which it is drawn inside a slot.
 */
package ralsarix.castiainvtools.gui;

import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

public class CastiaItemColor {
    public Identifier icon;
    public float r;
    public float g;
    public float b;
    public float a;
    public int rawColor;

    public int x, y, width, height;

    public CastiaItemColor(CastiaItemColor c, Identifier icon) {
        this(c.r, c.g, c.b, c.a, icon);
    }

    public CastiaItemColor(CastiaItemColor c, int x, int y, int width, int height, Identifier icon) {
        this(c.r, c.g, c.b, c.a, x, y, width, height, icon);
    }

    /**
     * The top byte of color is ignored and alpha is forced to 1; e.g. 0xFF8800 gives r 1.0, g
     * 136/255, b 0.
     */
    public CastiaItemColor(int color, int x, int y, int width, int height, Identifier icon) {
        this.r = ((color >> 16) & 0xFF) / 255.0f; // Extract red
        this.g = ((color >> 8) & 0xFF) / 255.0f; // Extract green
        this.b = (color & 0xFF) / 255.0f; // Extract blue
        this.a = 1.0f; // Fully opaque
        this.rawColor = ARGB.color((int) (this.a * 255), (int) (this.r * 255),
                (int) (this.g * 255), (int) (this.b * 255));

        this.icon = icon;

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public CastiaItemColor(float r, float g, float b, float a, Identifier icon) {
        // Defaults to a 4x4 icon at offset 0,0.
        this(r, g, b, a, 0, 0, 4, 4, icon);
    }

    public CastiaItemColor(float r, float g, float b, float a, int x, int y, int width, int height, Identifier icon) {
        // Each channel is scaled by 255 and truncated, not rounded or clamped, so 1.0 maps to 255.
        this.rawColor = ARGB.color((int) (a * 255), (int) (r * 255), (int) (g * 255), (int) (b * 255));

        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;

        this.icon = icon;

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Castian markers are 7 wide and 6 tall at offset 0,0.
     */
    public static CastiaItemColor createCastian(int color, Identifier icon) {
        return new CastiaItemColor(color, 0, 0, 7, 6, icon);
    }

    public static CastiaItemColor createCastian(CastiaItemColor color, Identifier icon) {
        return new CastiaItemColor(color, 0, 0, 7, 6, icon);
    }

    @Deprecated
    public boolean equals(CastiaItemColor color) {
        // Compares only the four float channels exactly; icon, position and size are ignored, and
        // being an overload it is not what hash maps or Object.equals callers use.
        return color.r == this.r && color.g == this.g && color.b == this.b && color.a == this.a;
    }
}
