/*
 * Rewrites the volume of incoming sound packets for a fixed set of sound identifiers so that the
 * client uses its own configured levels. Both overloads read the packet's sound identifier and
 * look it up in the table. When the sound is listed and its source is MASTER, they find a float
 * field on the packet by reflection and overwrite it with the table's value. Each value is
 * computed when the packet is handled, so config changes apply from the next packet without
 * rebuilding the table.
 */
package ralsarix.castiainvtools.utils;

import ralsarix.castiainvtools.platform.ConfigAccess;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SoundUtils {
    /**
     * Keys are default-namespace sound identifiers, and each maps to the master volume times one
     * category volume; several sounds share a category, as the four that use the llama setting.
     * Example: master 0.5 and quest-complete 0.8 give 0.4 for the challenge toast. Values are
     * suppliers, so ConfigAccess is read on every lookup rather than once at class load.
     */
    private static final Map<Identifier, Supplier<Float>> SOUNDS_TO_PROCESS = new HashMap<>() {{
        put(Identifier.withDefaultNamespace("entity.ui.toast.challenge_complete"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundQuestComplete());
        put(Identifier.withDefaultNamespace("entity.generic.explode"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundGemstone());
        put(Identifier.withDefaultNamespace("entity.player.levelup"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundLevelUp());
        put(Identifier.withDefaultNamespace("entity.lightning_bolt.impact"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundBomb());
        put(Identifier.withDefaultNamespace("entity.firework_rocket.blast"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundRtp());
        put(Identifier.withDefaultNamespace("block.note_block.bell"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundLlama());
        put(Identifier.withDefaultNamespace("block.note_block.chime"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundLlama());
        put(Identifier.withDefaultNamespace("block.amethyst_block.break"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundLlama());
        put(Identifier.withDefaultNamespace("entity.llama.spit"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundLlama());
        put(Identifier.withDefaultNamespace("entity.allay.death"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundMushroom());
        put(Identifier.withDefaultNamespace("entity.camel.eat"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundMushroom());
        put(Identifier.withDefaultNamespace("entity.cat.ambient"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundCore());
        put(Identifier.withDefaultNamespace("vein_miner"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundVeinMiner());
        put(Identifier.withDefaultNamespace("treefeller"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundTreefeller());
        put(Identifier.withDefaultNamespace("block.note_block.pling"), () -> ConfigAccess.INSTANCE.getSoundMaster() * ConfigAccess.INSTANCE.getSoundSouls());
    }};

    /**
     * Handles sounds played at a world position; the lookup result doubles as the "is this sound
     * tracked" test.
     */
    public static void patchSoundPacket(ClientboundSoundPacket packet) {
        Identifier sound = packet.getSound().value().location();
        Supplier<Float> soundVolume = SOUNDS_TO_PROCESS.get(sound);
        logUntrackedSound("world", packet.getSource(), sound, packet.getVolume(), packet.getPitch(), soundVolume);
        // Untracked sounds, or tracked sounds sent on any source other than MASTER, keep the
        // server's volume.
        if (soundVolume == null || !packet.getSource().equals(SoundSource.MASTER))
            return;
        // Overwrite the packet's volume with the configured value via reflection
        Field f = ReflectionUtils.getFieldByType(packet, ClientboundSoundPacket.class, float.class, 1);
        // If no matching field is found, the packet is left unchanged.
        if (f == null) return;
        // Write failures are swallowed and the packet keeps its original volume; a supplier
        // yielding null would throw NullPointerException on unboxing, which is caught here too.
        try { f.setFloat(packet, soundVolume.get()); } catch (IllegalAccessException | NullPointerException ignored) { }
    }

    /**
     * Same steps for sounds attached to an entity; here the field lookup passes no index argument.
     */
    public static void patchSoundPacket(ClientboundSoundEntityPacket packet) {
        Identifier sound = packet.getSound().value().location();
        Supplier<Float> soundVolume = SOUNDS_TO_PROCESS.get(sound);
        logUntrackedSound("entity " + packet.getId(), packet.getSource(), sound, packet.getVolume(), packet.getPitch(), soundVolume);
        if (soundVolume == null || !packet.getSource().equals(SoundSource.MASTER)) return;
        // Overwrite the packet's volume with the configured value via reflection
        Field f = ReflectionUtils.getFieldByType(packet, ClientboundSoundEntityPacket.class, float.class);
        // If no matching field is found, the packet is left unchanged.
        if (f == null) return;
        // An access failure leaves the packet's original volume in place.
        try { f.setFloat(packet, soundVolume.get()); } catch (IllegalAccessException ignored) { }
    }

    private static final boolean LOG_UNTRACKED_SOUNDS = false;

    private static void logUntrackedSound(String origin, net.minecraft.sounds.SoundSource source,
                                          Identifier sound, float volume, float pitch, Supplier<Float> tracked) {
    }
}
