// Stand-in for Minecraft's arm enum.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
