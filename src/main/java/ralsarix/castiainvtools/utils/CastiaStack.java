/*
 * Implemented on ItemStack by mixin, so a cast stack can cache tier data with its source
 * CustomData.
 */
package ralsarix.castiainvtools.utils;

import ralsarix.castiainvtools.gui.CastiaTierData;

import net.minecraft.world.item.component.CustomData;

public interface CastiaStack {
    CastiaTierData castiainvtools$tierData();

    CustomData castiainvtools$tierDataSource();

    void castiainvtools$setTierData(CastiaTierData data, CustomData source);
}
