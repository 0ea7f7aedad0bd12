/*
 * Builds one optional Forge play channel that accepts a serverbound hello packet and only marks it
 * handled, and logs the channel's name and protocol version on init.
 */
package ralsarix.castiainvtools.network;

import ralsarix.castiainvtools.CastiaInvTools;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

public class CITNetworkManager {

	// Optional serverbound channel; incoming hello packets are only acknowledged
	public static SimpleChannel CHANNEL = ChannelBuilder
			.named(ResourceLocation.fromNamespaceAndPath("castiainvtools", "hello"))
			.optional()
			.networkProtocolVersion(0)
			.simpleChannel()
			.play().serverbound()
			.add(CITHelloPacket.class, CITHelloPacket.CODEC, (msg, ctx) -> ctx.setPacketHandled(true))
			.build();



	/**
	 * Calling init first loads this class, which builds CHANNEL, so the log line reports an
	 * already-built channel.
	 */
	public static void init() {
		for (Channel<?> c : new Channel[] {CHANNEL}) {
			CastiaInvTools.logger.info("Registering Network {} v{}", c.getName(), c.getProtocolVersion());
		}
	}
}
