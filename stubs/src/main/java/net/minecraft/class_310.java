// Stand-in for the intermediary name of Minecraft's client singleton: the game object is created as
// this type, so both names reach one object. Its fields mirror the Mojang ones whenever the game
// sets them.
package net.minecraft;

import java.io.File;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;

public class class_310 extends Minecraft {
    public final class_315 field_1690 = (class_315) options;
    public class_437 field_1755;
    public class_746 field_1724;

    public class_310(File gameDirectory, User user) {
        super(gameDirectory, user);
    }

    public static class_310 method_1551() {
        return (class_310) getInstance();
    }

    @Override
    public void fieldsChanged() {
        field_1755 = screen instanceof class_437 s ? s : null;
        field_1724 = (class_746) player;
    }

    public void method_1507(Screen screen) {
        setScreen(screen);
    }

    public class_320 method_1548() {
        return (class_320) getUser();
    }

    public class_1041 method_22683() {
        return (class_1041) getWindow();
    }

    public boolean method_29042(UUID id) {
        return isBlocked(id);
    }

    public class_5513 method_31320() {
        return (class_5513) getPlayerSocialManager();
    }
}
