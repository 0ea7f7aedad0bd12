// Stand-in for the InventoryHUD mod's inventory HUD settings (not the real thing): a horizontal
// 9x3 grid, full size, centred above the hotbar. The stand-in draws nothing itself.
package ralsarix.inventoryhud.gui;

public class InventoryGui {
    public static boolean invVert = false;
    public static boolean invMini = false;
    public static int invX = 0;
    public static int invY = 110;

    public static class InvAligns {
        public static Horizontal HorAlign = Horizontal.MIDDLE;
        public static Vertical VertAlign = Vertical.BOTTOM;

        public enum Horizontal { LEFT, MIDDLE, RIGHT }

        public enum Vertical { TOP, CENTER, BOTTOM }
    }
}
