// Stand-in for Minecraft's game version description.
package net.minecraft;

public record WorldVersion(String name) {
}
