// Stand-in for the intermediary name of Minecraft's Util.
package net.minecraft;

import java.util.UUID;

public class class_156 extends Util {
    public static final UUID field_25140 = NIL_UUID;
}
