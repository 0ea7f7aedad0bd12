// Stand-in for the older name of Minecraft's namespaced id: a subtype of Identifier, so an id made
// under this name passes wherever an Identifier is taken.
package net.minecraft.resources;

public class ResourceLocation extends Identifier {
    public ResourceLocation(String namespace, String path) {
        super(namespace, path);
    }
}
