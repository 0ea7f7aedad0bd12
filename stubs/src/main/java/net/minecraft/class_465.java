// Stand-in for the intermediary name of Minecraft's container screen: the game's container screens
// derive from it, so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class class_465<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    protected class_465(T menu, Component title) {
        super(menu, title);
    }

    public class_1703 method_17577() {
        return (class_1703) getMenu();
    }
}
