// Stand-in for Minecraft's sound manager: no audio; each sound played is printed as
// "[sound] id source volume V pitch P".
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    public void play(SimpleSoundInstance sound) {
        play(sound.sound(), sound.source(), sound.volume(), sound.pitch());
    }

    public void m_120367_(SimpleSoundInstance sound) { play(sound); }

    public void play(Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        System.out.printf("[sound] %s %s volume %.2f pitch %.2f%n", sound.value().location(), source.name(), volume, pitch);
    }
}
