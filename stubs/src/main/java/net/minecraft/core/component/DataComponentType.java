// Stand-in for Minecraft's data component type: a named key for a typed value on an item stack.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
