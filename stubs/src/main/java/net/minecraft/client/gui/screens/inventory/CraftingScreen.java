// Stand-in for Minecraft's crafting table screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.CraftingMenu;

public class CraftingScreen extends net.minecraft.class_465<CraftingMenu> {
    public CraftingScreen(CraftingMenu menu, Component title) {
        // Unlike the game's, no recipe book.
        super(menu, title);
    }
}
