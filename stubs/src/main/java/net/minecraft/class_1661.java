// Stand-in for the intermediary name of Minecraft's player inventory: the player's inventory is
// created as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.world.entity.player.Inventory;

public class class_1661 extends Inventory {
    public class_1799 method_5438(int slot) {
        return (class_1799) getItem(slot);
    }
}
