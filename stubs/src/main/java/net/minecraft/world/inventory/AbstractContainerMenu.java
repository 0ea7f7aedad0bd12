// Stand-in for Minecraft's container menu: its slots, the player's inventory rows last.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/**
 * Unlike Minecraft's menu, this stub takes no menu type or container id, and addSlot keeps no item
 * copies for syncing.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    protected void addStandardInventorySlots(Inventory inventory, int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) addSlot(new net.minecraft.class_1735(inventory, 9 + row * 9 + col, left + col * 18, top + row * 18));
        }
        for (int col = 0; col < 9; col++) addSlot(new net.minecraft.class_1735(inventory, col, left + col * 18, top + 58));
    }

    protected void addContainerSlots(Container container, int rows, int left, int top) {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) addSlot(new net.minecraft.class_1735(container, row * 9 + col, left + col * 18, top + row * 18));
        }
    }
}
