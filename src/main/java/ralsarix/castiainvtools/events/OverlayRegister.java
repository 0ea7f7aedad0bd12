/*
 * Keeps a reference to the overlay list handed to its constructor, without copying it.
 */
package ralsarix.castiainvtools.events;

import ralsarix.castiainvtools.gui.overlays.CastiaOverlay;

import java.util.List;

@Deprecated
public class OverlayRegister {

    private List<CastiaOverlay> overlays;

    public OverlayRegister(List<CastiaOverlay> overlays){
        this.overlays = overlays;
    }
}
