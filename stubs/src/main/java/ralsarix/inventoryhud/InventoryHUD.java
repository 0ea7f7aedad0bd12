// Stand-in for the InventoryHUD mod's main class, older shape (not the real thing): whether its
// inventory HUD is shown and the HUD's settings. The stand-in draws nothing itself.
package ralsarix.inventoryhud;

import ralsarix.inventoryhud.gui.InventoryHUDGui;

public class InventoryHUD {
    public static boolean InvHUD = true;
    public static boolean isActive = true;
    private static final InventoryHUD INSTANCE = new InventoryHUD();

    private final InventoryHUDGui invhudGUI = new InventoryHUDGui();

    public static InventoryHUD getInstance() {
        return INSTANCE;
    }

    public InventoryHUDGui getInvhudGUI() {
        return invhudGUI;
    }
}
