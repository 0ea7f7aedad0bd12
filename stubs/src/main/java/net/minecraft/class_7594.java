// Stand-in for the intermediary name of Minecraft's chat listener; the game's listener is created
// as this type, and its system-message entry carries the intermediary descriptor mixins target.
// That entry comes first: a mixin naming the method without a descriptor takes the first match.
package net.minecraft;

import net.minecraft.client.multiplayer.chat.ChatListener;
import net.minecraft.network.chat.Component;

public class class_7594 extends ChatListener {
    public void handleSystemMessage(class_2561 message, boolean overlay) {
        super.handleSystemMessage(message, overlay);
    }

    @Override
    public void handleSystemMessage(Component message, boolean overlay) {
        handleSystemMessage((class_2561) message, overlay);
    }
}
