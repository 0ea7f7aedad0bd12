// Stand-in for Minecraft's firework rocket: its position and its item (no world, so the level and the
// launching player only take part in the real game's flight).
package net.minecraft.world.entity.projectile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FireworkRocketEntity extends Entity {
    private final ItemStack item;

    public FireworkRocketEntity(ClientLevel level, Player owner, double x, double y, double z, ItemStack item) {
        super(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public ItemStack m_7846_() { return getItem(); }
}
