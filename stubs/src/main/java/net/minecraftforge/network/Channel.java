// Stand-in for Forge's Channel (not the real thing): a named network channel with a protocol version.
package net.minecraftforge.network;

import net.minecraft.resources.Identifier;

public class Channel<MSG> {
    private final Identifier name;
    private final int protocolVersion;

    Channel(Identifier name, int protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    public Identifier getName() {
        return name;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }
}
