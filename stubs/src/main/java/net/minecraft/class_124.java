// Stand-in for the intermediary name of Minecraft's chat formatting codes. ChatFormatting is an
// enum, which has no subtypes, so this holds its constants under their intermediary names.
package net.minecraft;

public class class_124 {
    public static final ChatFormatting field_1064 = ChatFormatting.DARK_PURPLE;
    public static final ChatFormatting field_1065 = ChatFormatting.GOLD;
    public static final ChatFormatting field_1067 = ChatFormatting.BOLD;
}
