// Stand-in for Minecraft's Util: the all-zero UUID used for "no player".
package net.minecraft;

import java.util.UUID;

public class Util {
    public static final UUID NIL_UUID = new UUID(0L, 0L);
}
