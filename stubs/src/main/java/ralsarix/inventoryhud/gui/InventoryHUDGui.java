// Stand-in for the InventoryHUD mod's HUD settings, older shape (not the real thing): a horizontal
// 9x3 grid, full size, centred above the hotbar. The stand-in draws nothing itself.
package ralsarix.inventoryhud.gui;

public class InventoryHUDGui {
    public boolean invVert = false;
    public boolean invMini = false;
    public int invX = 0;
    public int invY = 110;
    public final InvAligns InvAligns = new InvAligns();

    public static class InvAligns {
        public Horizontal HorAlign = Horizontal.MIDDLE;
        public Vertical VertAlign = Vertical.BOTTOM;

        public enum Horizontal { LEFT, MIDDLE, RIGHT }

        public enum Vertical { TOP, CENTER, BOTTOM }
    }
}
