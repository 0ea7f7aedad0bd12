/*
 * Checks how Castia sound volumes are scaled, once through the running game under each loader and
 * once in-process on raw packets. The slider test moves the sounds screen's sliders and reads the
 * volume the game reports for a played sound. The packet test sets master and group volumes
 * through ConfigAccess.INSTANCE, passes packets to SoundUtils.patchSoundPacket and checks which
 * ones changed. Only a MASTER packet whose sound is mapped gets scaled, and its pitch stays as
 * sent.
 */
package ralsarix.castiainvtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import ralsarix.castiainvtools.platform.ConfigAccess;
import ralsarix.castiainvtools.utils.SoundUtils;

/** Castia sound volumes: a mapped sound on MASTER plays at master x its group's volume. */
class CastiaSoundsTest {
    @TempDir
    Path dir;

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void slidersSetThePlayedVolume(String loader) {
        // Sound Options > Castia Sounds; Master and Level Up to about the middle.
        String out = Game.run(loader, dir, "join play.castiamc.com", "soundoptions", "click 153 195", "click 213 46",
                "click 135 70", "close", "close", "sound minecraft:entity.player.levelup master 1.0");
        // Both sliders near 0.5 give 1.0 x 0.5 x 0.5 = 0.25 for the level-up sound sent at volume
        // 1.0 on MASTER.
        assertTrue(out.contains("[sound] minecraft:entity.player.levelup MASTER volume 0.25 pitch 1.00"), out);
    }

    /**
     * Builds a packet at the origin with pitch 0.7 and seed 0; orElseThrow fails the test if the
     * id is not in the sound registry.
     */
    private static ClientboundSoundPacket sound(String id, SoundSource source, float volume) {
        return new ClientboundSoundPacket(BuiltInRegistries.SOUND_EVENT.get(Identifier.parse(id)).orElseThrow(), source, 0, 0, 0, volume, 0.7F, 0L);
    }

    @Test
    void onlyMappedSoundsOnMasterArePatched() {
        ConfigAccess config = ConfigAccess.INSTANCE;
        config.setSoundMaster(0.5F);
        // Both mapped sounds below expect 1.0 x 0.5 x 0.4 = 0.2, so they scale by the llama group.
        config.setSoundLlama(0.4F);
        try {
            ClientboundSoundPacket mapped = sound("minecraft:block.note_block.chime", SoundSource.MASTER, 1.0F);
            // The next three are controls that must stay as sent: a mapped sound on another
            // source, an unmapped sound, and the same path under another namespace.
            ClientboundSoundPacket otherSource = sound("minecraft:block.note_block.chime", SoundSource.PLAYERS, 0.9F);
            ClientboundSoundPacket unmapped = sound("minecraft:block.note_block.harp", SoundSource.MASTER, 0.3F);
            ClientboundSoundPacket otherNamespace = sound("castia:block.note_block.chime", SoundSource.MASTER, 0.3F);
            ClientboundSoundEntityPacket entity = new ClientboundSoundEntityPacket(
                    BuiltInRegistries.SOUND_EVENT.get(Identifier.parse("entity.llama.spit")).orElseThrow(), SoundSource.MASTER, 1, 1.0F, 0.7F, 0L);
            for (ClientboundSoundPacket p : new ClientboundSoundPacket[]{mapped, otherSource, unmapped, otherNamespace}) SoundUtils.patchSoundPacket(p);
            SoundUtils.patchSoundPacket(entity);

            // A scaled volume is a float product, so it is compared with a tolerance; the
            // untouched packets keep their exact input.
            assertEquals(0.2F, mapped.getVolume(), 1e-6);
            assertEquals(0.7F, mapped.getPitch());
            assertEquals(0.2F, entity.getVolume(), 1e-6);
            assertEquals(0.7F, entity.getPitch());
            assertEquals(0.9F, otherSource.getVolume());
            assertEquals(0.3F, unmapped.getVolume());
            assertEquals(0.3F, otherNamespace.getVolume());
        } finally {
            // Restored in finally so that a failed assertion does not leave the shared config
            // scaled for later tests.
            config.setSoundMaster(1.0F);
            config.setSoundLlama(1.0F);
        }
    }
}
