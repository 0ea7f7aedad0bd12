// Stand-in for Forge's ForgeGui (not the real thing): only the type, which older overlay code names as a
// parameter.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
