/*
 * Draws tinted tier icons over nine inventory slots and one extra item position, and fades a
 * sidebar's alpha toward its configured on or off state. renderOverlay records the time since its
 * previous call in delta, builds one draw closure per item that has a tier color, then runs them
 * inside a matrix push and pop with blending on. preSidebar advances the fade using that delta
 * and, while alpha is below 1, pushes a matrix and applies the alpha. postSidebar must follow it
 * to undo both.
 */
package ralsarix.castiainvtools.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import ralsarix.castiainvtools.CastiaInvTools;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.utils.CastiaItemTiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1306;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ToolsOverlay {

    private class_310 mc = class_310.method_1551();
    private final ConfigValues configValues;

    /**
     * Kept in [0, 1]. It starts at the configured end value, so no fade plays on creation.
     */
    private float sideBarAlpha;

    public ToolsOverlay() {
        configValues = CastiaInvTools.configValues();
        sideBarAlpha = configValues.sideBar ? 1f : 0f;
    }

    private long preTime = 0L;
    /**
     * Elapsed milliseconds times 0.05, so a 20 ms gap gives 1.0. With preTime at 0, the first
     * value is huge and the clamp makes the sidebar jump straight to its target.
     */
    private float delta = 0f;

    private List<Runnable> getCastiaDraws(class_332 context, int width, int height) {
        List<Runnable> result = new ArrayList<>();

        for(int i = 0; i < 9; ++i) {
            // For i from 0 to 8 this reads slot indices 36 to 44. A null tier means that slot gets
            // no icon.
            CastiaItemColor tier = CastiaItemTiers.getTierColor(this.mc.field_1724.field_7498.field_7761.get(i + 36).method_7677(), configValues.keepMithrilIconRed);
            if(tier != null) {
                final int finalI = i;

                result.add(() -> {
                    RenderSystem.setShaderColor(tier.r, tier.g, tier.b, tier.a);
                    // Icons sit 20 pixels apart, each shifted by its tier's own x and y.
                    context.method_25290(tier.icon, width + finalI * 20 + tier.x, height + tier.y, tier.width, tier.height, tier.width, tier.height, tier.width, tier.height);
                });
            }
        }

        CastiaItemColor offhand = CastiaItemTiers.getTierColor(this.mc.field_1724.method_6079(), configValues.keepMithrilIconRed);
        if(offhand != null) {
            // Left of the first slot when method_6068 equals class_1306.field_6183, otherwise to
            // the right of the last.
            int offset = this.mc.field_1724.method_6068().equals(class_1306.field_6183) ? -29 : 189;

            result.add(() -> {
                RenderSystem.setShaderColor(offhand.r, offhand.g, offhand.b, offhand.a);
                context.method_25290(offhand.icon, width + offset + offhand.x, height + offhand.y, offhand.width, offhand.height, offhand.width, offhand.height, offhand.width, offhand.height);
            });
        }

        return result;
    }

    public void renderOverlay(class_332 context, int width, int height) {
        delta = (System.currentTimeMillis() - preTime) * .05f;
        preTime = System.currentTimeMillis();

        if(configValues.isOnCastia && configValues.anyTierIcon) {
            // Shared origin for all icons. For example, width 400 and height 300 give 112 and 281.
            int fWidth = width / 2 - 88;
            int fHeight = height - 19;

            List<Runnable> draws = getCastiaDraws(context, fWidth, fHeight);
            //no extra translation if no icons
            if(draws.size() > 0) {
                context.method_51448().pushMatrix();
                RenderSystem.setShaderColor(1, 1, 1, 1);
                RenderSystem.enableBlend();
                draws.forEach(Runnable::run);
                // Reset so rendering after the overlay is not tinted by the last icon's color.
                RenderSystem.setShaderColor(1, 1, 1, 1);
                RenderSystem.disableBlend();
                context.method_51448().popMatrix();
            }
        }
    }

    public void preSidebar(class_332 context) {
        calcSidebarPos(delta);
        // postSidebar repeats this test, so alpha must not change between the two calls or the
        // push and pop would not match.
        if(translateSidebar()) {
            context.method_51448().pushMatrix();
            RenderSystem.setShaderColor(1, 1, 1, sideBarAlpha);
        }
    }

    public void postSidebar(class_332 context) {
        if(translateSidebar()) {
            RenderSystem.setShaderColor(1, 1, 1, 1);
            context.method_51448().popMatrix();
        }
    }

    private boolean translateSidebar() {
        return sideBarAlpha != 1f;
    }

    private void calcSidebarPos(float pTick) {
        // Skips when alpha already matches the setting: 1 when on, 0 when off. Each step moves 0.1
        // per unit of delta, so at 20 ms per frame a full fade takes about 10 frames.
        if((!configValues.sideBar || sideBarAlpha != 1f) && (configValues.sideBar || sideBarAlpha != 0f)) {

            if(configValues.sideBar) {
                sideBarAlpha += .1f * pTick;
            } else {
                sideBarAlpha -= .1f * pTick;
            }

            //clamp to [0, 1]
            sideBarAlpha = Math.min(1f, Math.max(0f, sideBarAlpha));
        }
    }
}
