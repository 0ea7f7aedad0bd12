/*
 * Base for HUD overlays: each has an id fixed at construction, an init step and a render call that
 * gets the draw context and frame timing.
 */
package ralsarix.castiainvtools.gui.overlays;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class CastiaOverlay {

    private String id;

    public CastiaOverlay(String id) {
        this.id = id;
    }

    public abstract void init();

    public String id() {
        return id;
    }

    public abstract void render(GuiGraphicsExtractor context, DeltaTracker deltaTracker);
}
