/*
 * Forwards Forge client events to the shared ClientEventHandler and ClientScheduler. The
 * constructor registers four listeners, and each one hands its event's data on. On login the
 * remote address goes to the handler first; a hello packet carrying the local user's name and
 * profile id is then sent over the mod channel, but only when configValues.isOnCastia is set.
 */
package ralsarix.castiainvtools.forge.events;

import ralsarix.castiainvtools.ClientEventHandler;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.forge.network.ForgeCITHelloPacket;
import ralsarix.castiainvtools.forge.network.ForgeCITNetworkManager;
import ralsarix.castiainvtools.utils.ClientScheduler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class ForgeClientEvents {
    private final ConfigValues configValues;
    private final ClientEventHandler eventHandler;

    public ForgeClientEvents(final ConfigValues configValues, final ClientEventHandler eventHandler) {
        this.configValues = configValues;
        this.eventHandler = eventHandler;
        // Listeners are added to each event's BUS here, so they are live as soon as the object is
        // built, and a second instance would register every handler again.
        ClientPlayerNetworkEvent.LoggingIn.BUS.addListener(this::onJoinServer);
        ClientPlayerNetworkEvent.LoggingOut.BUS.addListener(this::onLeaveServer);
        TickEvent.ClientTickEvent.Post.BUS.addListener(this::onClientTick);
        ClientChatReceivedEvent.System.BUS.addListener(this::onSystemMessage);
    }

    @SubscribeEvent
    public void onJoinServer(final ClientPlayerNetworkEvent.LoggingIn event) {
        // The remote SocketAddress is passed on as its lowercased toString text, so the handler
        // receives the address unparsed and in one letter case.
        final String serverIP = event.getConnection().getRemoteAddress().toString().toLowerCase();
        eventHandler.onJoinServer(serverIP);
        // Checked only after eventHandler.onJoinServer has run, so any change that call makes to
        // configValues is already visible here.
        if (!configValues.isOnCastia)
            return;

        // Sent on the login connection itself, with the name and profile id of the local Minecraft
        // user.
        ForgeCITNetworkManager.CHANNEL.send(
                new ForgeCITHelloPacket(Minecraft.getInstance().getUser().getName(), Minecraft.getInstance().getUser().getProfileId()),
                event.getConnection()
        );
    }

    @SubscribeEvent
    public void onLeaveServer(final ClientPlayerNetworkEvent.LoggingOut event) {
        eventHandler.onLeaveServer();
    }

    @SubscribeEvent
    public void onClientTick(final TickEvent.ClientTickEvent.Post event) {
        // Advances ClientScheduler once per client tick, after the tick ends; delays scheduled
        // elsewhere are counted in these ticks.
        ClientScheduler.tick();
    }

    /**
     * System chat and action-bar lines; returning true cancels the message.
     */
    @SubscribeEvent
    public boolean onSystemMessage(final ClientChatReceivedEvent.System event) {
        // isOverlay marks action-bar text, so the second argument is true only for ordinary chat
        // lines.
        return eventHandler.handleMessage(event.getMessage(), !event.isOverlay());
    }
}
