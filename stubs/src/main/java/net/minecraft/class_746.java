// Stand-in for the intermediary name of Minecraft's local player: the game creates the player as
// this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.HumanoidArm;

public class class_746 extends LocalPlayer {
    public final class_1703 field_7498 = inventoryMenu;

    public class_746(ClientPacketListener connection) {
        super(connection);
    }

    public void method_7346() {
        closeContainer();
    }

    public class_1661 method_31548() {
        return (class_1661) getInventory();
    }

    public class_1799 method_6079() {
        return (class_1799) getOffhandItem();
    }

    public HumanoidArm method_6068() {
        return getMainArm();
    }
}
