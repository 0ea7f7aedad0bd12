/*
 * Tracks whether the client is on one of two recognised servers and acts on that flag. The
 * constructor sets up job earnings tracking and registers login and logout listeners. On login it
 * sets `configValues.isOnCastia` from the remote address and, if it matches, sends a hello packet.
 * On logout it saves earnings. `handleMessage` reports whether a message was taken over: it first
 * tries job income, then a homes list reply that opens a screen.
 */
package ralsarix.castiainvtools.events;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.screens.HomesGui;
import ralsarix.castiainvtools.network.CITHelloPacket;
import ralsarix.castiainvtools.network.CITNetworkManager;
import ralsarix.castiainvtools.utils.jobs.JobEarnings;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class ClientEvents
{
    private final ConfigValues configValues;
    private final JobEarnings jobEarnings;
    
    public ClientEvents(final ConfigValues configValues) {
        this.jobEarnings = JobEarnings.initialize(configValues);
        this.configValues = configValues;
        ClientPlayerNetworkEvent.LoggingIn.BUS.addListener(this::onJoinServer);
        ClientPlayerNetworkEvent.LoggingOut.BUS.addListener(this::onLeaveServer);
    }
    
    @SubscribeEvent
    public void onJoinServer(final ClientPlayerNetworkEvent.LoggingIn event) {
        // The socket address string contains the host, so a case-insensitive substring match on it
        // identifies the server.
        String serverIP = event.getConnection().getRemoteAddress().toString().toLowerCase();
        // Recomputed on every login, so a flag left over from a previous server is overwritten.
        configValues.isOnCastia = serverIP.contains("castiamc.com") || serverIP.contains("stickymc.com");
        if (!configValues.isOnCastia) {
            return;
        }
        // Sends the user's name and profile id over the mod channel on the connection that just
        // logged in.
        CITNetworkManager.CHANNEL.send(new CITHelloPacket(Minecraft.getInstance().getUser().getName(), Minecraft.getInstance().getUser().getProfileId()), event.getConnection());
    }
    
    @SubscribeEvent
    public void onLeaveServer(final ClientPlayerNetworkEvent.LoggingOut event) {
        // Saves only when connected to a recognised server with job stats enabled.
        if (!configValues.isOnCastia || !configValues.jobStats) {
            return;
        }
        jobEarnings.save();
    }
    
    /**
     * Returns true when the message was consumed. For `SERVER_DEFAULT`, `isChat` decides whether
     * it goes back to chat or to the action bar.
     */
    public boolean handleMessage(final Component message, final boolean isChat) {
        if (!configValues.isOnCastia) {
            return false;
        }
        final String messageString = message.getString();
        if (checkJobsIncome(messageString)) {
            // Any mode outside the three listed cases displays nothing, yet the message still
            // counts as handled.
            switch (configValues.skillsMessages) {
                case SERVER_DEFAULT:
                    if (isChat) {
                        Minecraft.getInstance().gui.getChat().addMessage(message);
                        break;
                    }
                    Minecraft.getInstance().gui.setOverlayMessage(message, false);
                    break;
                case CHAT:
                    Minecraft.getInstance().gui.getChat().addMessage(message);
                    break;
                case ACTION_BAR:
                    Minecraft.getInstance().gui.setOverlayMessage(message, false);
                    break;
                default:
                    break;
            }
            return true;
        }
        return checkCastiaHomes(messageString);
    }
    
    /**
     * Returns false when job stats are off; otherwise `jobEarnings` decides whether the text is an
     * income message.
     */
    private boolean checkJobsIncome(final String message) {
        if (!configValues.jobStats) {
            return false;
        }
        return jobEarnings.handleMessage(message);
    }
    
    /**
     * Only acts while a homes lookup is pending, and the flag is cleared on the first match, so a
     * later homes reply does not reopen the screen.
     */
    private boolean checkCastiaHomes(final String message) {
        if (!configValues.isFindingHomes) {
            return false;
        }
        if (!message.startsWith("\ue088 Homes: ")) {
            return false;
        }
        configValues.isFindingHomes = false;
        // Strips the prefix and splits on comma-space, e.g. "<prefix>base, farm" gives ["base",
        // "farm"]; an empty remainder yields one empty string.
        Minecraft.getInstance().setScreen(new HomesGui(message.replace("\ue088 Homes: ", "").split(", ")));
        return true;
    }
}
