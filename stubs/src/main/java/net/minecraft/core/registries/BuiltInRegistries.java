// Stand-in for Minecraft's built-in registries used by the mod.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Lookups here add unknown ids, unlike Minecraft's frozen registries.
 */
public class BuiltInRegistries {
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(MobEffect::new);
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(SoundEvent::new);
    public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(Enchantment::new);
}
