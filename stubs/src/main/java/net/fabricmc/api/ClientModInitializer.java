// Stand-in for Fabric Loader's ClientModInitializer (not the real thing): the `client` entrypoint
// type that FabricStart creates and calls once at start.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
