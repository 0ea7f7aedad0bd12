/*
 * Holds a colour together with an icon and a placement rectangle. Every constructor leads into one
 * of two full constructors. The int version splits 0xRRGGBB into floats and fixes alpha at 1; the
 * float version takes the components as given. Both pack rawColor from those floats. The default
 * box is 4x4 at 0,0, while createCastian uses 7x6.
 */
package ralsarix.castiainvtools.utils;

import net.minecraft.class_2960;
import net.minecraft.class_9848;

public class CastiaItemColor {
    public float r,g,b,a;
    public int rawColor;
    public class_2960 icon;
    public int x, y, width, height;

    public CastiaItemColor(CastiaItemColor c, class_2960 icon) {
        this(c.r, c.g, c.b, c.a, icon);
    }

    public CastiaItemColor(CastiaItemColor c,int x, int y, int width, int height, class_2960 icon) {
        this(c.r, c.g, c.b, c.a,x,y,width,height, icon);
    }

    public CastiaItemColor(int color, class_2960 icon) {
        this(color,0,0,4,4, icon);
    }

    public CastiaItemColor(int color,int x, int y, int width, int height, class_2960 icon) {
        // Example: 0xFF8000 gives r=1.0, g=128/255≈0.502 and b=0. Any alpha byte in the input is
        // ignored.
        this.r = ((color>>16)&0xff) / 255.f;
        this.g = ((color>>8)&0xff) / 255.f;
        this.b = (color&0xff) / 255.f;
        this.a = 1.f;
        // This packs the float fields assigned just above, so those assignments must come first.
        this.rawColor = class_9848.method_61318(a, r, g, b);
        this.icon = icon;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public CastiaItemColor(float red, float green, float blue, float alpha, class_2960 icon) {
        this(red,green,blue,alpha,0,0,4,4,icon);
    }

    public CastiaItemColor(float red, float green, float blue, float alpha,int x, int y, int width, int height, class_2960 icon) {
        this.rawColor = class_9848.method_61318(alpha, red, green, blue);
        this.r = red;
        this.g = green;
        this.b = blue;
        this.a = alpha;
        this.icon = icon;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public CastiaItemColor setIcon(class_2960 icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Compares only the four colour floats and ignores icon, rawColor and the rectangle. A null
     * argument throws NullPointerException.
     */
    public boolean equals(CastiaItemColor color) {
        return color.r == this.r && color.g == this.g && color.b == this.b && color.a == this.a;
    }

    public static CastiaItemColor createCastian(int color, class_2960 icon) {
        return new CastiaItemColor(color,0,0,7, 6, icon);
    }

    public static CastiaItemColor createCastian(CastiaItemColor color, class_2960 icon) {
        return new CastiaItemColor(color,0,0,7, 6, icon);
    }
}
