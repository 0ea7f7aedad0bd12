// Stand-in for the intermediary name of Minecraft's font: the game's font is created as this type,
// so both names reach one object.
package net.minecraft;

import net.minecraft.client.gui.Font;

public class class_327 extends Font {
}
