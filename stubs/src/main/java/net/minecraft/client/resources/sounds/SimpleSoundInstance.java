// Stand-in for Minecraft's simple sound instance: a sound with its source, volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * A four-field record; the game's class also holds position and attenuation.
 */
public record SimpleSoundInstance(Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
    public static SimpleSoundInstance forUI(Holder<SoundEvent> sound, float pitch) {
        return forUI(sound, pitch, 0.25F);
    }

    public static SimpleSoundInstance forUI(Holder<SoundEvent> sound, float pitch, float volume) {
        return new SimpleSoundInstance(sound, SoundSource.UI, volume, pitch);
    }

    public static SimpleSoundInstance m_119755_(Holder<SoundEvent> sound, float pitch, float volume) { return forUI(sound, pitch, volume); }
}
