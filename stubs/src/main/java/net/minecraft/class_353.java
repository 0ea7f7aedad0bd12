// Stand-in for the intermediary name of Minecraft's options list: the game's options screens create
// their list as this type, so both names reach one object.
package net.minecraft;

import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.OptionsList;

public class class_353 extends OptionsList {
    public class_353(int width, int top) {
        super(width, top);
    }

    public void method_58227(List<AbstractWidget> options) {
        addSmall(options);
    }
}
