// Stand-in for Minecraft's network connection to a server: no socket; packets sent are printed as
// "[packet] ...". Custom payloads are really encoded with the codec their loader registered (and
// decoded back for the printout); one with no registered codec is dropped.
package net.minecraft.network;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class Connection {
    private static final Map<Identifier, StreamCodec<? super RegistryFriendlyByteBuf, ?>> PAYLOAD_CODECS = new HashMap<>();
    private final SocketAddress address;

    public Connection(String host, int port) {
        this.address = InetSocketAddress.createUnresolved(host, port);
    }

    /** Called by the loaders when a mod registers a serverbound payload type. */
    public static void registerPayload(Identifier id, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec) {
        PAYLOAD_CODECS.put(id, codec);
    }

    public SocketAddress getRemoteAddress() {
        return address;
    }

    @SuppressWarnings("unchecked")
    public void send(Packet<?> packet) {
        if (packet instanceof ServerboundCustomPayloadPacket(CustomPacketPayload payload)) {
            Identifier id = payload.type().id();
            StreamCodec<RegistryFriendlyByteBuf, Object> codec = (StreamCodec<RegistryFriendlyByteBuf, Object>) PAYLOAD_CODECS.get(id);
            if (codec == null) {
                System.out.println("[packet] dropped " + id + ": no codec registered");
                return;
            }
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            codec.encode(buf, payload);
            sendCustomPayload(id, codec.decode(buf.copy()), buf.readableBytes());
        } else {
            System.out.println("[packet] " + packet);
        }
    }

    public void sendCustomPayload(Identifier channel, Object decodedMessage, int byteCount) {
        System.out.println("[packet] " + channel + " (" + byteCount + " bytes) " + decodedMessage);
    }
}
