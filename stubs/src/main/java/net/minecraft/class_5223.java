// Stand-in for the intermediary name of Minecraft's StringDecomposer.
package net.minecraft;

import net.minecraft.util.StringDecomposer;

public class class_5223 extends StringDecomposer {
    public static String method_31402(class_2561 text) {
        return getPlainText(text);
    }
}
