// Stand-in for Minecraft's client packet listener: handles the packets the typed input delivers
// (login, system chat, sounds) and sends chat lines and commands, printed as "[command] /..." and
// "[chat sent] ...".
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;

public class ClientPacketListener {
    protected final Minecraft minecraft;
    private final Connection connection;

    public ClientPacketListener(Minecraft minecraft, Connection connection) {
        this.minecraft = minecraft;
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    /**
     * Only prints; the game builds the level and player from the packet, which is ignored here.
     */
    public void handleLogin(ClientboundLoginPacket packet) {
        System.out.println("[login] joined " + connection.getRemoteAddress() + " as " + minecraft.getUser().getName());
    }

    public void handleSystemChat(ClientboundSystemChatPacket packet) {
        minecraft.getChatListener().handleSystemMessage(packet.content(), packet.overlay());
    }

    public void handleSoundEvent(ClientboundSoundPacket packet) {
        minecraft.getSoundManager().play(packet.getSound(), packet.getSource(), packet.getVolume(), packet.getPitch());
    }

    public void handleSoundEntityEvent(ClientboundSoundEntityPacket packet) {
        minecraft.getSoundManager().play(packet.getSound(), packet.getSource(), packet.getVolume(), packet.getPitch());
    }

    /**
     * Prints instead of sending a command packet to the server.
     */
    public void sendCommand(String command) {
        System.out.println("[command] /" + command);
    }

    public void m_246623_(String command) { sendCommand(command); }

    public void sendChat(String message) {
        System.out.println("[chat sent] " + message);
    }

    public void send(net.minecraft.network.protocol.Packet<?> packet) {
        connection.send(packet);
    }
}
