// Stand-in for Minecraft's item list: items are made on demand by id (no item registry data).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Items {
    private static final Map<Identifier, Item> ITEMS = new HashMap<>();
    public static final Item AIR = byId(Identifier.withDefaultNamespace("air"));
    public static final Item FIREWORK_ROCKET = byId(Identifier.withDefaultNamespace("firework_rocket"));
    public static final Item f_42688_ = FIREWORK_ROCKET;

    public static Item byId(Identifier id) {
        return ITEMS.computeIfAbsent(id, Item::new);
    }
}
