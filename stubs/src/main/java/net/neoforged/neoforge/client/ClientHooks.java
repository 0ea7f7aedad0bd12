// Stand-in for NeoForge's client hooks (not the real thing): turns what the game reports through
// LoaderHooks into NeoForge events on NeoForge.EVENT_BUS, draws the registered GUI layers and opens the
// mod list's config screen.
package net.neoforged.neoforge.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.LoaderHooks;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.GuiLayer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

/**
 * NeoForge's ClientHooks is a class of static methods called from patched game code; here an
 * instance implements the game's LoaderHooks and is handed to Minecraft.hooks.
 */
public class ClientHooks implements LoaderHooks {
    /** Filled by RegisterGuiLayersEvent. */
    public final List<GuiLayer> layers = new ArrayList<>();

    @Override
    public void onKeyPress(KeyEvent key) {
        NeoForge.EVENT_BUS.post(new InputEvent.Key(key));
    }

    @Override
    public boolean onMouseButtonPre(MouseButtonEvent event, int action) {
        return NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(event.buttonInfo(), action)).isCanceled();
    }

    @Override
    public void onScreenInitPre(Screen screen) {
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(screen));
    }

    @Override
    public void onScreenRenderPre(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, graphics, mouseX, mouseY, partialTick));
    }

    @Override
    public void onContainerForeground(AbstractContainerScreen<?> screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        NeoForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Foreground(screen, graphics, mouseX, mouseY));
    }

    @Override
    public void onLoggingIn(Connection connection) {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(connection));
    }

    @Override
    public void onLoggingOut() {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    }

    @Override
    public void onClientTickEnd() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    @Override
    public boolean onSystemChat(Component message, boolean overlay) {
        return NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent.System(message, overlay)).isCanceled();
    }

    @Override
    public void renderHud(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        // Layers draw in registration order whatever neighbour was named when registering, unlike
        // NeoForge, which places each layer among the vanilla layers.
        layers.forEach(layer -> layer.render(graphics, deltaTracker));
    }

    /** The first loaded mod with a config screen factory makes the screen. */
    @Override
    public Screen configScreen(Screen parent) {
        for (ModContainer container : ModList.get().getSortedMods()) {
            Screen screen = container.getCustomExtension(IConfigScreenFactory.class).map(f -> f.createScreen(container, parent)).orElse(null);
            if (screen != null) {
                return screen;
            }
        }
        return null;
    }
}
