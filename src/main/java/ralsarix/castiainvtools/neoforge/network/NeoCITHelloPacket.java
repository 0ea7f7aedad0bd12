/*
 * Carries the client's player name and profile UUID to the server as a custom payload. The codec
 * writes the name, capped at 16 characters, and then the UUID, and decoding reads them back in
 * that same order.
 */
package ralsarix.castiainvtools.neoforge.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record NeoCITHelloPacket(String name, UUID profileId) implements CustomPacketPayload {
    public static final Type<NeoCITHelloPacket> TYPE = new Type<>(Identifier.tryBuild("castiainvtools", "hello"));
    public static final StreamCodec<FriendlyByteBuf, NeoCITHelloPacket> STREAM_CODEC = StreamCodec.ofMember(NeoCITHelloPacket::encode, NeoCITHelloPacket::decode);

    private static NeoCITHelloPacket decode(FriendlyByteBuf buf) {
        // The reads must follow the write order in encode, or the UUID bytes would be read as part
        // of the name.
        return new NeoCITHelloPacket(buf.readUtf(16), buf.readUUID());
    }

    private static void encode(NeoCITHelloPacket pkt, FriendlyByteBuf buf) {
        buf.writeUtf(pkt.name, 16);
        buf.writeUUID(pkt.profileId);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
