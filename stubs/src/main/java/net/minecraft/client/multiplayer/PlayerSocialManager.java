// Stand-in for Minecraft's player social manager: the players whose chat the user hides and the
// player names seen on the server with their ids (the stand-in has no other players, so both stay
// empty).
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.Util;

public class PlayerSocialManager {
    private final Set<UUID> hiddenPlayers = new HashSet<>();
    private final Map<String, UUID> discoveredNamesToUUID = new HashMap<>();

    public boolean shouldHideMessageFrom(UUID id) {
        return hiddenPlayers.contains(id);
    }

    public UUID getDiscoveredUUID(String name) {
        return discoveredNamesToUUID.getOrDefault(name, Util.NIL_UUID);
    }
}
