/*
 * Custom payload with the id castiainvtools:hello that carries a player name and UUID. The codec
 * writes the name as a UTF string capped at 16 characters, then the UUID, and decoding reads them
 * back in the same order, so encode and decode must change together.
 */
package ralsarix.castiainvtools.fabric.network;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record FabricCITHelloPacket(String name, UUID uuid) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<FabricCITHelloPacket> TYPE = new CustomPacketPayload.Type<>(Identifier.tryBuild("castiainvtools", "hello"));
    public static final StreamCodec<RegistryFriendlyByteBuf, FabricCITHelloPacket> STREAM_CODEC = StreamCodec.ofMember(FabricCITHelloPacket::encode, FabricCITHelloPacket::decode);

    private static void encode(FabricCITHelloPacket packet, RegistryFriendlyByteBuf buf) {
        // The cap of 16 must match readUtf(16) in decode; a longer name makes the write fail
        // instead of being cut short.
        buf.writeUtf(packet.name, 16);
        buf.writeUUID(packet.uuid);
    }

    private static FabricCITHelloPacket decode(RegistryFriendlyByteBuf buf) {
        return new FabricCITHelloPacket(buf.readUtf(16), buf.readUUID());
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
