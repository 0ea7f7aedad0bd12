// Stand-in for the InventoryHUD mod's common class (not the real thing): only whether its inventory
// HUD is shown. The stand-in draws nothing itself.
package ralsarix.inventoryhud;

public class InventoryHUDCommon {
    public static boolean isActive = true;
}
