// Stand-in for NeoForge's ClientPlayerNetworkEvent (not the real thing): joining and leaving a server.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.Connection;
import net.neoforged.bus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
    public static class LoggingIn extends ClientPlayerNetworkEvent {
        private final Connection connection;

        public LoggingIn(Connection connection) {
            this.connection = connection;
        }

        public Connection getConnection() {
            return connection;
        }
    }

    public static class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
