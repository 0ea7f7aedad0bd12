// Stand-in for NeoForge's HandlerThread (not the real thing): where a payload handler runs.
package net.neoforged.neoforge.network.registration;

public enum HandlerThread {
    NETWORK
}
