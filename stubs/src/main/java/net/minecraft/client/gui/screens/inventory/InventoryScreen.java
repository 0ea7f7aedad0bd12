// Stand-in for Minecraft's player inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

/**
 * Unlike the game, no player model drawn.
 */
public class InventoryScreen extends net.minecraft.class_465<InventoryMenu> {
    public InventoryScreen(Player player) {
        super(player.inventoryMenu, Component.literal("Crafting"));
    }

    @Override
    public boolean showsActiveEffects() {
        return true;
    }
}
