// Stand-in for the intermediary name of Minecraft's client packet listener: the game's listener is
// created as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;

public class class_634 extends ClientPacketListener {
    public class_634(Minecraft minecraft, Connection connection) {
        super(minecraft, connection);
    }

    public class_2535 method_48296() {
        return (class_2535) getConnection();
    }
}
