// Stand-in for Minecraft's typed character event record.
package net.minecraft.client.input;

public record CharacterEvent(int codepoint) {
}
