// Stand-in for Minecraft's player inventory menu: 0 result, 1-4 crafting grid, 5-8 armour, 9-35
// main inventory, 36-44 hotbar, 45 off hand (the real slot numbering).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends net.minecraft.class_1703 {
    public InventoryMenu(Inventory inventory) {
        SimpleContainer crafting = new SimpleContainer(5);
        addSlot(new net.minecraft.class_1735(crafting, 0, 154, 28));
        for (int i = 0; i < 4; i++) addSlot(new net.minecraft.class_1735(crafting, 1 + i, 98 + (i % 2) * 18, 18 + (i / 2) * 18));
        for (int i = 0; i < 4; i++) addSlot(new net.minecraft.class_1735(inventory, 39 - i, 8, 8 + i * 18));
        addStandardInventorySlots(inventory, 8, 84);
        addSlot(new net.minecraft.class_1735(inventory, Inventory.SLOT_OFFHAND, 77, 62));
    }
}
