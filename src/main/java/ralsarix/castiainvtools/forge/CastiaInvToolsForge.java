/*
 * Forge entry point that does its work only on the client. The constructor registers the config,
 * bridges it into ForgeConfigAccess and builds the common singleton keyed by the player's profile
 * UUID. It then adds the inventoryhud overlay if that mod is loaded, builds the key binds, and
 * hooks key registration, client setup, the config screen and networking. clientRegistries runs at
 * client setup and builds the GUI, key and client event wiring, then initialises the overlays.
 */
package ralsarix.castiainvtools.forge;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.ClientEventHandler;
import ralsarix.castiainvtools.forge.config.ForgeConfigAccess;
import ralsarix.castiainvtools.forge.config.THLConfig;
import ralsarix.castiainvtools.forge.events.ForgeClientEvents;
import ralsarix.castiainvtools.forge.events.ForgeKeyEvents;
import ralsarix.castiainvtools.forge.gui.ForgeToolsGui;
import ralsarix.castiainvtools.forge.network.ForgeCITNetworkManager;
import ralsarix.castiainvtools.gui.overlays.InvHudOverlay;
import ralsarix.castiainvtools.gui.screens.ConfigGui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(CastiaInvToolsCommon.MOD_ID)
public class CastiaInvToolsForge {

    private THLConfig config;
    private ForgeKeyBinds keyBinds;

    public CastiaInvToolsForge(FMLJavaModLoadingContext context) {
        // On a dedicated server nothing below runs, so the common instance stays null and
        // configValuesOrNull returns null.
        if (FMLEnvironment.dist.isDedicatedServer()) {
            return;
        }

        this.config = new THLConfig();
        this.config.register(context);
        ForgeConfigAccess.init(this.config);
        // The logged-in user's profile UUID selects the per-player JSON storage through
        // JsonUtils.initForPlayer.
        CastiaInvToolsCommon.init(Minecraft.getInstance().getUser().getProfileId());
        // Added before initOverlays() in clientRegistries, only when the inventoryhud mod is loaded.
        if (ModList.get().isLoaded("inventoryhud")) {
            CastiaInvToolsCommon.getInstance().getOverlays().add(new InvHudOverlay(CastiaInvToolsCommon.configValues()));
        }
        // Built here rather than at setup because the key registration listener below and
        // clientRegistries both use this same object.
        this.keyBinds = new ForgeKeyBinds(CastiaInvToolsCommon.configValues());

        BusGroup modBusGroup = context.getModBusGroup();
        // Registered on the RegisterKeyMappingsEvent bus directly, not through the mod bus group
        // used for client setup.
        RegisterKeyMappingsEvent.BUS.addListener(event -> this.keyBinds.onKeyReg(event));
        FMLClientSetupEvent.getBus(modBusGroup).addListener(this::clientRegistries);
        context.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () ->
                new ConfigScreenHandler.ConfigScreenFactory((mc, screen) -> new ConfigGui()));

        ForgeCITNetworkManager.init();

        CastiaInvToolsCommon.LOGGER.info("Castia Inventory Tools (Forge) has been initialised");
    }

    public void clientRegistries(FMLClientSetupEvent event) {
        // The objects built here are not stored in this class.
        new ForgeToolsGui(CastiaInvToolsCommon.getInstance(), CastiaInvToolsCommon.configValues());
        new ForgeKeyEvents(this.keyBinds);
        // The handler is set before ForgeClientEvents is built, because that constructor receives
        // getClientEvents(); reversing the two lines would pass null.
        CastiaInvToolsCommon.getInstance().setClientEvents(new ClientEventHandler(CastiaInvToolsCommon.configValues()));
        new ForgeClientEvents(CastiaInvToolsCommon.configValues(), CastiaInvToolsCommon.getInstance().getClientEvents());
        // The HUD overlays are drawn by GuiMixin, which needs them initialised.
        CastiaInvToolsCommon.getInstance().initOverlays();
    }
}
