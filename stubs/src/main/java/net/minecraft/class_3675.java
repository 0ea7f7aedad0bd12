// Stand-in for the intermediary name of Minecraft's input constants. The key type is an enum, which
// has no subtypes, so class_307 holds its constant under its intermediary name; class_306 is a key
// (a type and a code), which the Mojang stand-in has no class for.
package net.minecraft;

import com.mojang.blaze3d.platform.InputConstants;

public class class_3675 extends InputConstants {
    public static final class class_306 {
        private final InputConstants.Type type;
        private final int value;

        public class_306(InputConstants.Type type, int value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_306 other && other.type == type && other.value == value;
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + value;
        }
    }

    public static class class_307 {
        public static final InputConstants.Type field_1668 = InputConstants.Type.KEYSYM;
    }
}
