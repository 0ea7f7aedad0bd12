// Stand-in for Minecraft's sound event list: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = BuiltInRegistries.SOUND_EVENT.get(Identifier.withDefaultNamespace("ui.button.click")).orElseThrow();
    public static final Holder<SoundEvent> FIREWORK_ROCKET_LAUNCH = BuiltInRegistries.SOUND_EVENT.get(Identifier.withDefaultNamespace("entity.firework_rocket.launch")).orElseThrow();
    public static final Holder<SoundEvent> NOTE_BLOCK_PLING = BuiltInRegistries.SOUND_EVENT.get(Identifier.withDefaultNamespace("block.note_block.pling")).orElseThrow();
    // Older (SRG) names of the sounds above.
    public static final Holder<SoundEvent> f_11932_ = FIREWORK_ROCKET_LAUNCH;
    public static final Holder<SoundEvent> f_12497_ = NOTE_BLOCK_PLING;
}
