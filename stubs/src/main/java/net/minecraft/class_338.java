// Stand-in for the intermediary name of Minecraft's chat box on the HUD: the game's chat box is
// created as this type, and its addMessage carries the intermediary descriptor mixins target.
// That entry comes first: a mixin naming the method without a descriptor takes the first match.
package net.minecraft;

import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;

public class class_338 extends ChatComponent {
    public void addMessage(class_2561 message) {
        super.addMessage(message);
    }

    @Override
    public void addMessage(Component message) {
        addMessage((class_2561) message);
    }
}
