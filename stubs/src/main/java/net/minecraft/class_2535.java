// Stand-in for the intermediary name of Minecraft's network connection: the game creates its
// connection as this type, so both names reach one object.
package net.minecraft;

import java.net.SocketAddress;

import net.minecraft.network.Connection;

public class class_2535 extends Connection {
    public class_2535(String host, int port) {
        super(host, port);
    }

    public SocketAddress method_10755() {
        return getRemoteAddress();
    }
}
