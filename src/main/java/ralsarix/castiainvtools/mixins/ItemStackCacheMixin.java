/*
 * Mixin that adds two fields to every ItemStack so a stack cast to CastiaStack can cache tier data
 * together with the CustomData it was built from. The setter writes both in one call, keeping the
 * cached data and its source paired.
 */
package ralsarix.castiainvtools.mixins;

import ralsarix.castiainvtools.gui.CastiaTierData;
import ralsarix.castiainvtools.utils.CastiaStack;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ItemStack.class)
public class ItemStackCacheMixin implements CastiaStack {
    /**
     * Stays null until the setter is first called on this stack.
     */
    @Unique private CastiaTierData castiainvtools$tierData;
    @Unique private CustomData castiainvtools$tierDataSource;

    @Override
    public CastiaTierData castiainvtools$tierData() {
        return castiainvtools$tierData;
    }

    @Override
    public CustomData castiainvtools$tierDataSource() {
        return castiainvtools$tierDataSource;
    }

    @Override
    public void castiainvtools$setTierData(CastiaTierData data, CustomData source) {
        castiainvtools$tierData = data;
        castiainvtools$tierDataSource = source;
    }
}
