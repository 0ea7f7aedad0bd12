// Stand-in for Minecraft's dropped item entity (only the type is named by the mod).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public abstract class ItemEntity extends Entity {
    protected ItemEntity(double x, double y, double z) {
        super(x, y, z);
    }
}
