// Stand-in for Minecraft's chat component: literal or translated text with a style and siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    Style getStyle();

    List<Component> getSiblings();

    /** This component's own text, without siblings. */
    String getContentsText();

    default String getString() {
        StringBuilder text = new StringBuilder(getContentsText());
        for (Component sibling : getSiblings()) text.append(sibling.getString());
        return text.toString();
    }

    static MutableComponent literal(String text) {
        return new net.minecraft.class_5250(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new net.minecraft.class_5250(null, key, args);
    }

    static MutableComponent m_237113_(String text) { return literal(text); }
    static MutableComponent m_237115_(String key) { return translatable(key); }
    default List<Component> m_7360_() { return getSiblings(); }
    default Style m_7383_() { return getStyle(); }
}
