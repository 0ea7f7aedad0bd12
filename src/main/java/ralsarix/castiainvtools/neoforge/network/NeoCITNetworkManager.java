/*
 * Registers the hello payload as client-to-server and sends it from the client over a given
 * connection. init must attach serverRegister to the bus before payload registration fires. The
 * payload is optional, so peers without it are not refused, and its handler runs on the network
 * thread.
 */
package ralsarix.castiainvtools.neoforge.network;

import net.minecraft.client.User;
import net.minecraft.network.Connection;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.HandlerThread;

public class NeoCITNetworkManager {
    @SubscribeEvent
    public static void serverRegister(RegisterPayloadHandlersEvent event) {
        // The version string "1" is compared between both sides when the payload's channel is
        // negotiated.
        event.registrar("1")
                .optional()
                .executesOn(HandlerThread.NETWORK)
                .commonToServer(NeoCITHelloPacket.TYPE, NeoCITHelloPacket.STREAM_CODEC, NeoCITNetworkManager::onServerHello);
    }

    public static void onServerHello(NeoCITHelloPacket hello, IPayloadContext ctx) {
    }

    public static void sendHello(User info, Connection connection) {
        // toVanillaServerbound wraps the payload in a vanilla serverbound custom-payload packet,
        // so the plain connection can send it directly.
        connection.send(
                new NeoCITHelloPacket(info.getName(), info.getProfileId()).toVanillaServerbound()
        );
    }

    public static void init(IEventBus bus) {
        bus.addListener(NeoCITNetworkManager::serverRegister);
    }
}
