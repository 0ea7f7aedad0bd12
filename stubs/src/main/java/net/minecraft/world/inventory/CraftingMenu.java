// Stand-in for Minecraft's crafting table menu: result, 3x3 grid, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class CraftingMenu extends net.minecraft.class_1703 {
    public CraftingMenu(Inventory inventory) {
        SimpleContainer grid = new SimpleContainer(10);
        addSlot(new net.minecraft.class_1735(grid, 0, 124, 35));
        for (int i = 0; i < 9; i++) addSlot(new net.minecraft.class_1735(grid, 1 + i, 30 + (i % 3) * 18, 17 + (i / 3) * 18));
        addStandardInventorySlots(inventory, 8, 84);
    }
}
