/*
 * Forge event carrying a dropped item stack, a world position and an integer colour.
 */
package ralsarix.castiainvtools.events;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Event;

public class CastianItemDroppedEvent extends Event {
	/**
	 * Package-private fields, so EntityEvents, in the same package, reads them directly.
	 */
	ItemStack itemStack;
	Vec3 position;
	int color;
	
	public CastianItemDroppedEvent(ItemStack item, Vec3 position, int color) {
		this.itemStack = item;
		this.position = position;
		this.color = color;
	}
}
