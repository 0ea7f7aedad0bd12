// Stand-in for Minecraft's player inventory: 0-8 hotbar, 9-35 main, 36-39 armour, 40 off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public static final int SLOT_OFFHAND = 40;
    /** Older (SRG) name of the main slots 0-35: a view over the same storage. */
    public final List<ItemStack> f_35974_ = Arrays.asList(items).subList(0, 36);

    public Inventory() {
        super(41);
    }
}
