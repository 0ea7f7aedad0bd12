package ralsarix.castiainvtools.events;

import ralsarix.castiainvtools.gui.HomesGui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChatEvents
{
    /**
     * One-shot flag, cleared here once the first homes list is caught.
     */
    public static boolean checkHomes = false;
    @SubscribeEvent
    public void onChatMessage(ClientChatReceivedEvent event) {
        if (onChatMessage(event.getMessage().getString())) {
            event.setCanceled(true);
        }
    }

    /**
     * Returns true when the line was caught, so the caller hides it.
     */
    public static boolean onChatMessage(String message) {
        if (checkHomes) {
            // Intercept the server's homes list once and show it in a GUI instead of chat
            if (message.startsWith("Homes >> ")) {
                // Cleared first so any later homes messages show in chat as usual.
                checkHomes = false;
                // "Homes >> a, b" opens the GUI with ["a", "b"].
                Minecraft.func_71410_x().func_147108_a(new HomesGui(message.replace("Homes >> ", "").split(", ")));
                return true;
            }
        }
        return false;
    }
}
