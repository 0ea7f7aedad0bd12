// Stand-in for Minecraft's chest menu: rows of 9 chest slots, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends net.minecraft.class_1703 {
    private final int rows;

    public ChestMenu(Container container, int rows, Inventory inventory) {
        this.rows = rows;
        addContainerSlots(container, rows, 8, 18);
        addStandardInventorySlots(inventory, 8, 31 + rows * 18);
    }

    public int getRowCount() {
        return rows;
    }
}
