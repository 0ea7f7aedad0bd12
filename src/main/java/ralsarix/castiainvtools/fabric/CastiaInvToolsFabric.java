/*
 * Client entry point for the Fabric build. It loads the configuration, starts the shared common
 * core with the current user's profile id, and then wires Fabric-specific pieces into that core.
 * The steps run in a fixed order: config first, then the common instance that every later call
 * fetches through getInstance(), an optional overlay, packet registration, GUI and key bindings, a
 * per-tick scheduler hook and a disconnect hook, and finally overlay initialisation.
 */
package ralsarix.castiainvtools.fabric;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.ClientEventHandler;
import ralsarix.castiainvtools.fabric.config.FabricCITConfigManager;
import ralsarix.castiainvtools.fabric.gui.FabricToolsGui;
import ralsarix.castiainvtools.fabric.gui.FabricToolsGuiHolder;
import ralsarix.castiainvtools.fabric.keybinds.FabricKeyBinds;
import ralsarix.castiainvtools.fabric.network.FabricCITHelloPacket;
import ralsarix.castiainvtools.gui.overlays.InvHudOverlay;
import ralsarix.castiainvtools.utils.ClientScheduler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;

public class CastiaInvToolsFabric implements ClientModInitializer {
    /**
     * Holds the same instance that is passed to FabricToolsGuiHolder.set during initialisation; it
     * stays null until onInitializeClient runs.
     */
    public FabricToolsGui gui;

    @Override
    public void onInitializeClient() {
        // Runs first, ahead of the common init and every configValues() call below.
        FabricCITConfigManager.initializeConfig();
        CastiaInvToolsCommon.init(Minecraft.getInstance().getUser().getProfileId());

        // The extra overlay is added only when a mod with the id inventoryhud is present, and
        // always before initOverlays() runs at the end.
        if (FabricLoader.getInstance().isModLoaded("inventoryhud")) {
            CastiaInvToolsCommon.getInstance().getOverlays().add(
                    new InvHudOverlay(CastiaInvToolsCommon.configValues()));
        }

        // Fabric needs a payload type registered with its codec before a packet of that type can
        // be sent to the server.
        PayloadTypeRegistry.serverboundPlay().register(
                FabricCITHelloPacket.TYPE, FabricCITHelloPacket.STREAM_CODEC);

        gui = new FabricToolsGui(
                CastiaInvToolsCommon.getInstance(),
                CastiaInvToolsCommon.configValues());
        FabricToolsGuiHolder.set(gui);

        // The key-bind object is not kept anywhere, so whatever it sets up has to happen in its
        // constructor.
        new FabricKeyBinds(CastiaInvToolsCommon.configValues());

        // Advances the scheduler once at the end of every client tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> ClientScheduler.tick());

        // The handler is set before the disconnect hook is registered. The hook calls
        // getClientEvents() each time a disconnect happens, so it uses whichever handler is set at
        // that moment.
        CastiaInvToolsCommon.getInstance().setClientEvents(
                new ClientEventHandler(CastiaInvToolsCommon.configValues()));
        // Job stats not yet saved are written when the player leaves a server.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
                CastiaInvToolsCommon.getInstance().getClientEvents().onLeaveServer());

        CastiaInvToolsCommon.getInstance().initOverlays();

        CastiaInvToolsCommon.LOGGER.info(
                "Castia Inventory Tools (Fabric) has been initialised");
    }
}
