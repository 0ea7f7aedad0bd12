// Stand-in for the intermediary name of Minecraft's namespaced id: the game creates its ids as this
// type, so both names reach one object. The public constructor is the older way to make one.
package net.minecraft;

import net.minecraft.resources.Identifier;

public class class_2960 extends Identifier {
    public class_2960(String namespace, String path) {
        super(namespace, path);
    }

    public static class_2960 method_60655(String namespace, String path) {
        return (class_2960) fromNamespaceAndPath(namespace, path);
    }
}
