// Stand-in for the intermediary name of Minecraft's inventory screen: the game opens the inventory
// as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.player.Player;

public class class_490 extends InventoryScreen {
    public class_490(Player player) {
        super(player);
    }
}
