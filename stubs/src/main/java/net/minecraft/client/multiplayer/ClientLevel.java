// Stand-in for Minecraft's client level: entities added to it are kept by id; sounds go to the sound
// manager; firework bursts are printed as "[fireworks] x,y,z explosions".
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ClientLevel {
    private final Map<Integer, Entity> entities = new HashMap<>();

    public void putNonPlayerEntity(int id, Entity entity) {
        entities.put(id, entity);
    }

    /**
     * The player and position are ignored, so every sound plays as if at the listener; the game
     * plays it at x, y, z.
     */
    public void playSound(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        Minecraft.getInstance().getSoundManager().play(sound, source, volume, pitch);
    }

    public void createFireworks(double x, double y, double z, double dx, double dy, double dz, CompoundTag fireworks) {
        System.out.printf("[fireworks] %.1f,%.1f,%.1f %s%n", x, y, z, fireworks == null ? "{}" : fireworks.getAsString());
    }

    public void m_104627_(int id, Entity entity) { putNonPlayerEntity(id, entity); }
    public void m_6263_(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) { playSound(player, x, y, z, sound, source, volume, pitch); }
    public void m_7228_(double x, double y, double z, double dx, double dy, double dz, CompoundTag fireworks) { createFireworks(x, y, z, dx, dy, dz, fireworks); }
}
