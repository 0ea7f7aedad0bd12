// Stand-in for Minecraft's mouse button info record.
package net.minecraft.client.input;

public record MouseButtonInfo(int button, int modifiers) {
}
