// Stand-in for the intermediary name of Minecraft's entity sound packet.
package net.minecraft;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class class_2765 extends ClientboundSoundEntityPacket {
    public class_2765(Holder<SoundEvent> sound, SoundSource source, int id, float volume, float pitch, long seed) {
        super(sound, source, id, volume, pitch, seed);
    }
}
