// Stand-in for the intermediary name of Minecraft's container menu: the game's menus derive from
// it, so both names reach one object; field_7761 is the menu's own slot list.
package net.minecraft;

import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class class_1703 extends AbstractContainerMenu {
    @SuppressWarnings("unchecked")
    public final List<class_1735> field_7761 = (List<class_1735>) (List<?>) slots;
}
