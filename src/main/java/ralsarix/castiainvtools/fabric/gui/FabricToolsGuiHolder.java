/*
 * A single static FabricToolsGui slot; get returns null until set has been called.
 */
package ralsarix.castiainvtools.fabric.gui;

/** Holds the Fabric GUI handler. */
public class FabricToolsGuiHolder {
    private static FabricToolsGui instance;

    public static void set(FabricToolsGui gui) {
        instance = gui;
    }

    public static FabricToolsGui get() {
        return instance;
    }
}
