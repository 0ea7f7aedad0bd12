// Stand-in for the intermediary name of Minecraft's positioned sound packet.
package net.minecraft;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class class_2767 extends ClientboundSoundPacket {
    public class_2767(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {
        super(sound, source, x, y, z, volume, pitch, seed);
    }
}
