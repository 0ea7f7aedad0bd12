// Stand-in for the intermediary name of Minecraft's menu slot: the game's menus create their slots
// as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

public class class_1735 extends Slot {
    public final int field_7873;
    public final int field_7872;

    public class_1735(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        field_7873 = x;
        field_7872 = y;
    }

    public class_1799 method_7677() {
        return (class_1799) getItem();
    }
}
