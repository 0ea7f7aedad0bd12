// Stand-in for the intermediary name of Minecraft's crafting screen: the game opens the crafting
// table as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.CraftingMenu;

public class class_479 extends CraftingScreen {
    public class_479(CraftingMenu menu, Component title) {
        super(menu, title);
    }
}
