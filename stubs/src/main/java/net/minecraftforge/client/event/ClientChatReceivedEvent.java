// Stand-in for Forge's ClientChatReceivedEvent (not the real thing): a chat message arriving at the client.
package net.minecraftforge.client.event;

import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.CancellableEventBus;

public class ClientChatReceivedEvent extends Event {
    private final Component message;

    public ClientChatReceivedEvent(Component message) {
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    /** A system line from the server: chat, or the action bar when overlay is set. */
    public static class System extends ClientChatReceivedEvent {
        public static final CancellableEventBus<System> BUS = new CancellableEventBus<>();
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
