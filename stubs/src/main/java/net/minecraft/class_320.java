// Stand-in for the intermediary name of Minecraft's signed-in user: the game creates it as this
// type, so both names reach one object.
package net.minecraft;

import java.util.UUID;

import net.minecraft.client.User;

public class class_320 extends User {
    public class_320(String name, UUID profileId) {
        super(name, profileId);
    }

    public String method_1676() {
        return getName();
    }

    public UUID method_44717() {
        return getProfileId();
    }
}
