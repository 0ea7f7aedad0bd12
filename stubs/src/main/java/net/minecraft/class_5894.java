// Stand-in for the intermediary name of Minecraft's action-bar text packet, as a type only (the
// stand-in delivers action-bar lines as system chat packets marked overlay): its text.
package net.minecraft;

public record class_5894(class_2561 comp_2279) {
}
