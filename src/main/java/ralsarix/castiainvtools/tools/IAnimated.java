/*
 * Contract for something that can be switched on or off and drawn each frame.
 */
package ralsarix.castiainvtools.tools;

import com.mojang.blaze3d.vertex.PoseStack;

@Deprecated
public interface IAnimated {
    void setEnabled(boolean enabled);

    void render(PoseStack ps, int mouseX, int mouseY, float partialTicks);
}
