// Stand-in for the intermediary name of Minecraft's game options: the game's options are created
// as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.Options;

public class class_315 extends Options {
    public final class_304 field_1822 = (class_304) keyInventory;

    public class_7172<Boolean> method_42451() {
        return (class_7172<Boolean>) hideMatchedNames();
    }
}
