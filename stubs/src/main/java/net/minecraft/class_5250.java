// Stand-in for the intermediary name of Minecraft's mutable chat component: the game creates its
// components as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.network.chat.MutableComponent;

public class class_5250 extends MutableComponent {
    public class_5250(String literal, String key, Object[] args) {
        super(literal, key, args);
    }

    public class_5250 method_27692(ChatFormatting formatting) {
        return (class_5250) withStyle(formatting);
    }
}
