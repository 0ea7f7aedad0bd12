// Stand-in for the intermediary name of Minecraft's player social manager: the game creates it as
// this type, so both names reach one object.
package net.minecraft;

import java.util.UUID;

import net.minecraft.client.multiplayer.PlayerSocialManager;

public class class_5513 extends PlayerSocialManager {
    public UUID method_31407(String name) {
        return getDiscoveredUUID(name);
    }
}
