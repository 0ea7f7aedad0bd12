// Stand-in for Forge's CustomPayloadEvent (not the real thing): only the handler's context.
package net.minecraftforge.event.network;

import net.minecraftforge.eventbus.api.Event;

public class CustomPayloadEvent extends Event {
    public static class Context {
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
