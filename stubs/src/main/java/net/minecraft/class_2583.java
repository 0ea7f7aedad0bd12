// Stand-in for the intermediary name of Minecraft's text style: the game creates its styles as this
// type, so both names reach one object.
package net.minecraft;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class class_2583 extends Style {
    // Built on its own rather than read from Style.EMPTY, which is not yet set while Style itself
    // is being initialised (its EMPTY is one of these).
    public static final class_2583 field_24360 = new class_2583(null, false, false, null);

    public class_2583(TextColor color, boolean bold, boolean italic, ClickEvent clickEvent) {
        super(color, bold, italic, clickEvent);
    }

    public class_2583 method_10977(ChatFormatting formatting) {
        return (class_2583) withColor(formatting);
    }

    public class_2583 method_10978(boolean italic) {
        return (class_2583) withItalic(italic);
    }

    public class_5251 method_10973() {
        return (class_5251) getColor();
    }
}
