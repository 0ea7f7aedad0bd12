// Stand-in for the intermediary name of Minecraft's chat component (same type as Component; the
// game's components are created as class_5250, which is one).
package net.minecraft;

import java.util.List;

import net.minecraft.network.chat.Component;

public interface class_2561 extends Component {
    static class_5250 method_43470(String text) {
        return (class_5250) Component.literal(text);
    }

    default class_2583 method_10866() {
        return (class_2583) getStyle();
    }

    @SuppressWarnings("unchecked")
    default List<class_2561> method_10855() {
        return (List<class_2561>) (List<?>) getSiblings();
    }
}
