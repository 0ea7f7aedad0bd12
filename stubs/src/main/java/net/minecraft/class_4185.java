// Stand-in for the intermediary name of Minecraft's button and its builder: the builder creates
// its buttons as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class class_4185 extends Button {
    public class_4185(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }

    public static class class_7840 extends Button.Builder {
        public class_7840(class_2561 message, OnPress onPress) {
            super(message, onPress);
        }

        public class_7840 method_46432(int width) {
            return (class_7840) width(width);
        }

        public class_4185 method_46431() {
            return (class_4185) build();
        }
    }
}
