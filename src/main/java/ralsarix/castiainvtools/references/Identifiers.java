/*
 * Holds texture identifiers in the castiainvtools namespace, one for each icon, and each points at
 * a PNG under textures/gui.
 */
package ralsarix.castiainvtools.references;

import net.minecraft.class_2960;

public class Identifiers {
    /**
     * These fields are static but not final, so any reassignment is seen by every later reader.
     */
    public static class_2960 TRASH_ICON = class_2960.method_60655("castiainvtools", "textures/gui/trash_icon.png");
    public static class_2960 TOWN_VAULT_ICON = class_2960.method_60655("castiainvtools", "textures/gui/tv_icon.png");
    public static class_2960 PRIVATE_VAULT_ICON = class_2960.method_60655("castiainvtools", "textures/gui/pv_icon.png");
    public static class_2960 ENDER_CHEST_ICON = class_2960.method_60655("castiainvtools", "textures/gui/ec_icon.png");
    public static class_2960 CRAFT_ICON = class_2960.method_60655("castiainvtools", "textures/gui/cr_icon.png");
    public static class_2960 INVENTORY_ICON = class_2960.method_60655("castiainvtools", "textures/gui/inv_icon.png");
}
