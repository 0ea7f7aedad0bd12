// Stand-in for Minecraft's StringDecomposer: a component's text without its formatting codes.
package net.minecraft.util;

import net.minecraft.network.chat.Component;

public class StringDecomposer {
    public static String getPlainText(Component text) {
        String raw = text.getString();
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            // A section sign starts a two-character formatting code.
            if (raw.charAt(i) == '\u00a7') i++;
            else plain.append(raw.charAt(i));
        }
        return plain.toString();
    }
}
