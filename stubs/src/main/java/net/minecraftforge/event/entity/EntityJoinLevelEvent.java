// Stand-in for Forge's EntityJoinLevelEvent (not the real thing): only the type; this stand-in has no
// world, so nothing posts it.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class EntityJoinLevelEvent extends Event {
}
