// Stand-in for Forge's FMLJavaModLoadingContext (not the real thing): the loading context handed to an
// @Mod constructor, with that mod's buses.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext extends ModLoadingContext {
    private final BusGroup modBusGroup = new BusGroup();
    private final IEventBus modEventBus = new IEventBus();

    public FMLJavaModLoadingContext(ModContainer container) {
        super(container);
    }

    public static FMLJavaModLoadingContext get() {
        return (FMLJavaModLoadingContext) ModLoadingContext.get();
    }

    public BusGroup getModBusGroup() {
        return modBusGroup;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
