package ralsarix.castiainvtools.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.CastiaInvToolsCommon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

public class ChatUtils {
    /**
     * Cancels the chat event and logs the message
     *
     * @param e Forge's ClientChatReceivedEvent
     */
    @Deprecated
    public static void cancelChat(ClientChatReceivedEvent e) {
        if (e == null) return;

        e.setCanceled(true);
        CastiaInvTools.logger.info("[Canceled CHAT] " + e.getMessage().getString());
    }

    @Deprecated
    public static ItemStack getItemFromChatMessage(Component textComponent) {
        // Leaf component: only a hover event can hold an item; components with siblings are
        // searched depth-first and the first item found wins.
        if (textComponent.m_7360_().size() == 0) {
            if (textComponent.m_7383_().m_131186_() != null) {
                return tryToGetItem(textComponent.m_7383_().m_131186_().m_130825_());
            }
            return null;
        }

        for (Component component : textComponent.m_7360_()) {
            ItemStack stack = getItemFromChatMessage(component);
            if (stack != null) {
                return stack;
            }
        }
        return null;
    }

    public static ItemStack tryToGetItem(JsonObject object) {
        JsonElement action = object.get("action");
        if (action == null) return null;
        // Only show_item hover events are read; any other action yields null.
        if (!action.getAsString().equals("show_item")) return null;

        JsonElement contents = object.get("contents");
        if (contents == null) return null;
        if (!contents.isJsonObject()) return null;

        JsonObject itemObject = contents.getAsJsonObject();
        JsonElement id = itemObject.get("id");
        if (id == null) return null;

        // The id must contain a colon; without one idString[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] idString = id.getAsString().split(":");
        ResourceLocation resourceLocation = new ResourceLocation(idString[0], idString[1]);
        Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);
        ItemStack stack = new ItemStack(item);
        final JsonElement tag = itemObject.get("tag");
        if (tag != null) {
            try {
                // A tag that fails to parse discards the whole stack rather than returning the
                // item without its tag.
                stack.m_41751_(TagParser.m_129359_(tag.getAsString()));
            } catch (CommandSyntaxException ex) {
                return null;
            }
        }
        return stack;
    }

    /**
     * Sends command to the server
     *
     * @param player  player instance
     * @param message command to send to the server
     */
    public static void sendCommand(LocalPlayer player, String message) {
        // Sends the text as a command through the player's connection; player must be non-null.
        player.f_108617_.m_246623_(message);
    }

    /**
     * Sends command to the server as the local player; with no player nothing is sent
     *
     * @param command command to send, without the leading "/"
     */
    public static void sendCommandByLocal(String command) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player != null) sendCommand(player, command);
    }

    /**
     * Sends a "/command" line to the server as a command, without its leading "/"
     */
    public static void sendMessage(LocalPlayer player, String message) {
        sendCommand(player, StringUtils.removeStart(message, "/"));
    }

    /**
     * Job income or homes reply check for a chat or action-bar message; true means it was handled
     * and is hidden
     */
    public static boolean handleMessage(Component message, boolean isChat) {
        return CastiaInvToolsCommon.getInstance().getClientEvents().handleMessage(message, isChat);
    }
}
