// Stand-in for Forge's MinecraftForge (not the real thing): the game event bus of the older style.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
}
