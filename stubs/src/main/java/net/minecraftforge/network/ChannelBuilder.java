// Stand-in for Forge's ChannelBuilder (not the real thing): names a channel and its protocol version.
package net.minecraftforge.network;

import net.minecraft.resources.Identifier;

public class ChannelBuilder {
    private final Identifier name;
    private int protocolVersion;

    private ChannelBuilder(Identifier name) {
        this.name = name;
    }

    public static ChannelBuilder named(Identifier name) {
        return new ChannelBuilder(name);
    }

    /** There is no server here to lack the channel, so this changes nothing. */
    public ChannelBuilder optional() {
        return this;
    }

    public ChannelBuilder networkProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    public SimpleChannel simpleChannel() {
        return new SimpleChannel(name, protocolVersion);
    }
}
