// Stand-in for the intermediary name of Minecraft's arm enum. HumanoidArm is an enum, which has no
// subtypes, so this holds its constant under its intermediary name.
package net.minecraft;

import net.minecraft.world.entity.HumanoidArm;

public class class_1306 {
    public static final HumanoidArm field_6183 = HumanoidArm.RIGHT;
}
