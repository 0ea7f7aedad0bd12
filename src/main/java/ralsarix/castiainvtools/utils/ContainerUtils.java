package ralsarix.castiainvtools.utils;

import net.minecraft.client.Minecraft;

public class ContainerUtils {
    /**
     * Closes the container the local player has open
     */
    public static void closeContainerByLocal() {
        Minecraft.getInstance().player.closeContainer();
    }
}
