// Stand-in for Minecraft's narration output (no narrator in the stand-in).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
