/*
 * Connects client events on the given bus to the shared ClientEventHandler. Login passes the
 * lowercased remote address, logout notifies the handler, and each post-tick advances
 * ClientScheduler, which runs the deferred actions that NeoToolsGui schedules. System chat goes
 * through handleMessage, which can cancel the message. The hello packet is sent only when
 * isOnCastia is set, and that flag is read after onJoinServer has run.
 */
package ralsarix.castiainvtools.neoforge.events;

import ralsarix.castiainvtools.ClientEventHandler;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.neoforge.network.NeoCITNetworkManager;
import ralsarix.castiainvtools.utils.ClientScheduler;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public class NeoClientEvents {

    private final ConfigValues configValues;
    private final ClientEventHandler eventHandler;

    public NeoClientEvents(ConfigValues configValues, ClientEventHandler eventHandler, IEventBus eventBus) {
        this.configValues = configValues;
        this.eventHandler = eventHandler;
        // Each listener's event type is inferred from its method parameter, and registration
        // happens here through addListener.
        eventBus.addListener(this::onJoinServer);
        eventBus.addListener(this::onLeaveServer);
        eventBus.addListener(this::onClientTick);
        eventBus.addListener(this::onSystemChat);
    }

    @SubscribeEvent
    public void onJoinServer(ClientPlayerNetworkEvent.LoggingIn event) {
        // The address is lowercased so the handler's comparisons do not depend on letter case.
        String serverIP = event.getConnection().getRemoteAddress().toString().toLowerCase();

        eventHandler.onJoinServer(serverIP);

        // This check must come after eventHandler.onJoinServer, so that it sees whatever that call
        // leaves in the config.
        if (!this.configValues.isOnCastia) {
            return;
        }

        NeoCITNetworkManager.sendHello(Minecraft.getInstance().getUser(), event.getConnection());
    }

    @SubscribeEvent
    public void onLeaveServer(ClientPlayerNetworkEvent.LoggingOut event) {
        this.eventHandler.onLeaveServer();
    }

    @SubscribeEvent
    public void onClientTick(ClientTickEvent.Post event) {
        ClientScheduler.tick();
    }

    @SubscribeEvent
    public void onSystemChat(ClientChatReceivedEvent.System event) {
        // The second argument is false for overlay messages and true for normal chat lines; a true
        // result hides the message.
        if (this.eventHandler.handleMessage(event.getMessage(), !event.isOverlay())) event.setCanceled(true);
    }
}
