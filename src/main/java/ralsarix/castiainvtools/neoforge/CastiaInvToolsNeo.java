/*
 * Client-side entry point for the NeoForge build. On a dedicated server the constructor does
 * nothing. Otherwise it registers the client config, gives it to the static config accessor, and
 * adds listeners for key mapping registration, client setup and GUI layer registration on the mod
 * event bus. Each listener first calls ensureInit, so the shared common instance exists no matter
 * which event fires first. The key bindings are built once and used both to register mappings and
 * to handle key presses.
 */
package ralsarix.castiainvtools.neoforge;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.ClientEventHandler;
import ralsarix.castiainvtools.gui.overlays.InvHudOverlay;
import ralsarix.castiainvtools.neoforge.config.NeoConfigAccess;
import ralsarix.castiainvtools.neoforge.config.NeoConfigScreenHandler;
import ralsarix.castiainvtools.neoforge.config.NeoTHLConfig;
import ralsarix.castiainvtools.neoforge.events.NeoClientEvents;
import ralsarix.castiainvtools.neoforge.events.NeoKeyEvents;
import ralsarix.castiainvtools.neoforge.gui.NeoToolsGui;
import ralsarix.castiainvtools.neoforge.network.NeoCITNetworkManager;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

@Mod("castiainvtools")
public class CastiaInvToolsNeo {
    private NeoTHLConfig config;
    private NeoKeyBinds keyBinds;

    public CastiaInvToolsNeo(IEventBus modEventBus, ModContainer modContainer) {
        // Returning here leaves config and keyBinds null and adds no listeners, so none of the
        // client setup below happens on a dedicated server.
        if (FMLEnvironment.getDist().isDedicatedServer()) return;

        config = new NeoTHLConfig();
        config.register(modContainer);
        NeoConfigAccess.init(config);

        modEventBus.addListener(this::onKeyReg);
        modEventBus.addListener(this::clientRegistries);
        modEventBus.addListener(this::onLayerRegistry);

        NeoConfigScreenHandler.init();

        NeoCITNetworkManager.init(modEventBus);

        CastiaInvToolsCommon.LOGGER.info("Castia Inventory Tools (NeoForge) has been initialised");
    }

    private void onKeyReg(RegisterKeyMappingsEvent event) {
        ensureInit();
        // Built lazily here or in clientRegistries, whichever runs first, so the KeyMapping
        // objects registered with the game are the same ones NeoKeyEvents later checks.
        if (keyBinds == null) {
            keyBinds = new NeoKeyBinds(CastiaInvToolsCommon.configValues());
        }
        keyBinds.onKeyReg(event);
    }

    public void clientRegistries(FMLClientSetupEvent event) {
        ensureInit();

        if (keyBinds == null) {
            keyBinds = new NeoKeyBinds(CastiaInvToolsCommon.configValues());
        }

        new NeoToolsGui(CastiaInvToolsCommon.getInstance(), CastiaInvToolsCommon.configValues(), NeoForge.EVENT_BUS);
        new NeoKeyEvents(keyBinds, NeoForge.EVENT_BUS);

        // The handler is stored on the common instance before NeoClientEvents is constructed
        // because that constructor reads it back through getClientEvents. Swapping these two lines
        // would pass whatever the instance held before.
        CastiaInvToolsCommon.getInstance().setClientEvents(new ClientEventHandler(CastiaInvToolsCommon.configValues()));
        new NeoClientEvents(CastiaInvToolsCommon.configValues(), CastiaInvToolsCommon.getInstance().getClientEvents(), NeoForge.EVENT_BUS);
    }

    private void onLayerRegistry(RegisterGuiLayersEvent event) {
        ensureInit();
        // Each overlay in the common list is drawn above the vanilla effects layer under the
        // castiainvtools namespace with its own id, so ids need to be distinct valid identifier
        // paths.
        CastiaInvToolsCommon.getInstance().getOverlays().forEach(o ->
                event.registerAbove(
                        VanillaGuiLayers.EFFECTS,
                        Identifier.tryBuild("castiainvtools", o.id()),
                        o::render
                )
        );
    }

    /**
     * The null check makes repeat calls do nothing, so the common instance is created once, keyed
     * to the logged-in user's profile id.
     */
    private void ensureInit() {
        if (CastiaInvToolsCommon.getInstance() != null) {
            return;
        }
        CastiaInvToolsCommon.init(Minecraft.getInstance().getUser().getProfileId());

        // Added before any caller iterates the overlay list, so onLayerRegistry sees it, but only
        // when the inventoryhud mod is loaded.
        if (ModList.get().isLoaded("inventoryhud")) {
            CastiaInvToolsCommon.getInstance().getOverlays().add(new InvHudOverlay(CastiaInvToolsCommon.configValues()));
        }
    }

}
