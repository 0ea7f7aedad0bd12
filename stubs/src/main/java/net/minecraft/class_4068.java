// Stand-in for the intermediary name of Minecraft's renderable GUI element.
package net.minecraft;

import net.minecraft.client.gui.components.Renderable;

public interface class_4068 extends Renderable {
    default void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
        extractRenderState(context, mouseX, mouseY, partialTick);
    }
}
