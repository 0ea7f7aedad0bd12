/*
 * Filters incoming server messages on the client. Job income lines go to JobEarnings and are shown
 * again according to the skillsMessages setting. A homes reply, once the homes key has armed
 * isFindingHomes, opens HomesGui. onJoinServer sets the isOnCastia flag that gates all of this,
 * and onLeaveServer saves earnings.
 */
package ralsarix.castiainvtools;

import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.screens.HomesGui;
import ralsarix.castiainvtools.utils.ClientScheduler;
import ralsarix.castiainvtools.utils.UpdateChecker;
import ralsarix.castiainvtools.utils.jobs.JobEarnings;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ClientEventHandler {

    private final ConfigValues configValues;
    private final JobEarnings jobEarnings;

    public ClientEventHandler(ConfigValues configValues) {
        this.configValues = configValues;
        // One JobEarnings per handler, built from the same ConfigValues object the handler reads
        // later.
        this.jobEarnings = JobEarnings.initialize(configValues);
    }

    public JobEarnings getJobEarnings() {
        return jobEarnings;
    }

    /**
     * Returns true for job income messages, after re-showing them as skillsMessages asks, and for
     * the homes reply the homes key waits for. Returns false off Castia; income needs jobStats on.
     */
    public boolean handleMessage(Component message, boolean isChat) {
        if (!configValues.isOnCastia) return false;
        String messageString = message.getString();
        if (checkJobsIncome(messageString)) {
            switch (configValues.skillsMessages) {
                case SERVER_DEFAULT -> {
                    // SERVER_DEFAULT keeps the message where it arrived: chat messages go back to
                    // chat, the others to the action bar.
                    if (isChat) Minecraft.getInstance().gui.hud.getChat().addServerSystemMessage(message);
                    else Minecraft.getInstance().gui.hud.setOverlayMessage(message, false);
                }
                case CHAT -> Minecraft.getInstance().gui.hud.getChat().addServerSystemMessage(message);
                case ACTION_BAR -> Minecraft.getInstance().gui.hud.setOverlayMessage(message, false);
            }
            return true;
        } else {
            // Non-income messages fall through to the homes check, so a false result here means
            // the message was not consumed.
            return checkCastiaHomes(messageString);
        }
    }

    public void onJoinServer(String serverAddress) {
        ClientScheduler.clear();
        UpdateChecker.checkOnce();
        // This is a substring test, so any address containing either domain, such as a subdomain
        // of it, counts as Castia.
        configValues.isOnCastia = serverAddress.contains("castiamc.com") || serverAddress.contains("stickymc.com");
    }

    public void onLeaveServer() {
        // isOnCastia is not cleared here; it keeps its value until the next onJoinServer call.
        if (configValues.isOnCastia && configValues.jobStats) {
            jobEarnings.save();
        }
    }

    private boolean checkJobsIncome(String message) {
        // With jobStats off, nothing counts as income and every message goes on to the homes
        // check.
        if (!configValues.jobStats) return false;
        return jobEarnings.handleMessage(message);
    }

    /**
     * One-shot: after the homes key, the first "\ue088 Homes: a, b" line opens the homes picker.
     */
    private boolean checkCastiaHomes(String message) {
        if (!configValues.isFindingHomes || !message.startsWith("\ue088 Homes: ")) return false;
        // The flag is cleared before the screen opens, so only the first matching reply after a
        // key press opens the picker.
        configValues.isFindingHomes = false;
        // The prefix is stripped and the rest is split on ", ", so a reply ending in "base, farm"
        // yields the names "base" and "farm".
        Minecraft.getInstance().gui.setScreen(new HomesGui(message.replace("\ue088 Homes: ", "").split(", ")));
        return true;
    }
}
