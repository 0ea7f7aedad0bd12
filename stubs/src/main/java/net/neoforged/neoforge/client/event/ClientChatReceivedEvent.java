// Stand-in for NeoForge's ClientChatReceivedEvent (not the real thing): a received message; cancelling hides it.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ClientChatReceivedEvent extends Event implements ICancellableEvent {
    private final Component message;

    protected ClientChatReceivedEvent(Component message) {
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    /** A system message, shown in chat or (overlay) on the action bar. */
    public static class System extends ClientChatReceivedEvent {
        private final boolean overlay;

        public System(Component message, boolean overlay) {
            super(message);
            this.overlay = overlay;
        }

        public boolean isOverlay() {
            return overlay;
        }
    }
}
