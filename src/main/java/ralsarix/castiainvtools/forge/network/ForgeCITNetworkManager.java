/*
 * Builds one optional, serverbound, play-phase channel at protocol version 0 whose only message,
 * the hello packet, is just marked handled on arrival; init only logs the channel.
 */
package ralsarix.castiainvtools.forge.network;

import ralsarix.castiainvtools.CastiaInvToolsCommon;

import net.minecraft.resources.Identifier;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

public class ForgeCITNetworkManager {
    public static SimpleChannel CHANNEL = ChannelBuilder.named(Identifier.fromNamespaceAndPath("castiainvtools", "hello"))
            .optional()
            .networkProtocolVersion(0)
            .simpleChannel()
            .play()
            .serverbound()
            .add(ForgeCITHelloPacket.class, ForgeCITHelloPacket.STREAM_CODEC, (msg, ctx) -> ctx.setPacketHandled(true))
            .build();

    /**
     * Calling init forces class initialization, so CHANNEL is already built when its name and
     * version are logged.
     */
    public static void init() {
        for (Channel channel : new Channel[]{CHANNEL}) {
            CastiaInvToolsCommon.LOGGER.info("Registering Network {} v{}", channel.getName(), channel.getProtocolVersion());
        }
    }
}
