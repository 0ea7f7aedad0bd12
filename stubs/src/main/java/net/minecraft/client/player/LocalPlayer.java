// Stand-in for Minecraft's local player: its connection, and closing an open container.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;
    public final ClientPacketListener f_108617_;

    public LocalPlayer(ClientPacketListener connection) {
        this.connection = connection;
        this.f_108617_ = connection;
    }

    /** The signed-in user's name. */
    public Component getName() {
        return Component.literal(Minecraft.getInstance().getUser().getName());
    }

    public Component m_7755_() { return getName(); }

    /**
     * Sends no close packet to the server, unlike the game; it only prints.
     */
    public void closeContainer() {
        if (containerMenu != inventoryMenu) System.out.println("[container] closed");
        containerMenu = inventoryMenu;
        Minecraft.getInstance().gui.setScreen(null);
    }
}
