/*
 * Counts an animation down from its full time by each frame's delta; flipping the enabled state
 * mirrors the time left.
 */
package ralsarix.castiainvtools.tools;

import com.mojang.blaze3d.vertex.PoseStack;

@Deprecated
public class AnimatedWidget implements IAnimated {

    protected float animationTime = 7.0f;
    protected float animation = animationTime;
    protected boolean enabled = true;

    @Override
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            // reverse the animation from its current progress
            animation = animationTime - animation;
        }
    }

    @Override
    public void render(PoseStack mat, int width, int height, float delta) {
        if (animation > 0) {
            // Clamped at zero: with 2 left and a delta of 3, animation becomes 0, not -1.
            animation = Math.max(0, animation - delta);
        }
    }
}
