// Stand-in for the intermediary name of Minecraft's login packet, as a type only: the stand-in's
// login packet is a record, which has no subtypes.
package net.minecraft;

public class class_2678 {
}
