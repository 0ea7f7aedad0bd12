/*
 * Reacts to a CastianItemDroppedEvent by building a tag with a Flight value and one star explosion
 * in the event's colour. It attaches the tag to a new stack, creates a FireworkRocketEntity from
 * that stack at the event's position, records the entity in fireRockets, adds it to the level and
 * plays a sound there. handleFireRocketBlow reads the Fireworks tag back from a rocket's stack and
 * passes it on with the rocket's position and velocity.
 */
package ralsarix.castiainvtools.events;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntityEvents {
	private Queue<ItemEntity> entities = new ArrayDeque<>();
	/**
	 * Holds every rocket that onCastianDropped creates, in creation order.
	 */
	private List<FireworkRocketEntity> fireRockets = new ArrayList<>();
	
	@SubscribeEvent
	public void onEntityEnter(EntityJoinLevelEvent event) {
	}
	
	@SubscribeEvent
	public void onCastianDropped(CastianItemDroppedEvent event) {
		CompoundTag tag = new CompoundTag();
		CompoundTag fireWorks = new CompoundTag();
		fireWorks.m_128344_("Flight", (byte) 1);
		CompoundTag explosions = new CompoundTag();
		explosions.m_128344_("Type", (byte) 2); // 2 is star
		explosions.m_128344_("Flicker", (byte) 1);
		explosions.m_128344_("Trail", (byte) 1);
		// Five entries that alternate the event colour with one fixed value, starting and ending
		// on the event colour.
		explosions.m_128385_("Colors", new int[] {event.color, 15790320, event.color, 15790320, event.color}); 
		ListTag list = new ListTag();
		// The explosion goes in as the single entry, at index 0.
		list.add(0, explosions);
		fireWorks.m_128365_("Explosions", list);
		tag.m_128365_("Fireworks", fireWorks);
		ItemStack stack = new ItemStack(Items.f_42688_);
		stack.m_41751_(tag);
		// Positioned at the event's x, y and z.
		FireworkRocketEntity entity = new FireworkRocketEntity(Minecraft.m_91087_().f_91073_, Minecraft.m_91087_().f_91074_, event.position.f_82479_, event.position.f_82480_, event.position.f_82481_, stack);
		this.fireRockets.add(entity);
		Minecraft.m_91087_().f_91073_.m_104627_(-1, entity);
		// Played in the AMBIENT source, with the arguments 3 and 1.
		Minecraft.m_91087_().f_91073_.m_6263_(Minecraft.m_91087_().f_91074_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11932_, SoundSource.AMBIENT, 3, 1);
	}
	
	@SuppressWarnings("resource")
	// Spawns the rocket's explosion effect at its current position
	public void handleFireRocketBlow(FireworkRocketEntity entity) {
		ItemStack stack = entity.m_7846_();
		// When m_41619_ reports true, the tag is null instead of the Fireworks child, and that
		// null is passed on below.
		CompoundTag fireworksTag = stack.m_41619_() ? null : stack.m_41737_("Fireworks");
		Vec3 velocity = entity.m_20184_();
		Minecraft.m_91087_().f_91073_.m_7228_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, fireworksTag);
	}
}
