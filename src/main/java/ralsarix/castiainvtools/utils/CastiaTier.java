/*
 * Plain holder pairing a tier key with an item color and an enabled switch; its public fields can
 * change after construction.
 */
package ralsarix.castiainvtools.utils;

import ralsarix.castiainvtools.gui.CastiaItemColor;

public class CastiaTier {
    public String key;
    public boolean enabled;
    public CastiaItemColor color;

    public CastiaTier(String key, CastiaItemColor color, boolean enabled) {
        this.key = key;
        this.color = color;
        this.enabled = enabled;
    }
}
