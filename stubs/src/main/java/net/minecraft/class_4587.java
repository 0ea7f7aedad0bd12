// Stand-in for the intermediary name of Minecraft's pose stack (the older GUI transform).
package net.minecraft;

import com.mojang.blaze3d.vertex.PoseStack;

public class class_4587 extends PoseStack {
    public void method_22903() {
        pushPose();
    }

    public void method_22909() {
        popPose();
    }
}
