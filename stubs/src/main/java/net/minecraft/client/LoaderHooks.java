// Stand-in for the seam between Minecraft and a mod loader (not a real Minecraft class): the game
// tells the loader what happens, the loader turns it into its own events.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;

public interface LoaderHooks {
    default void onKeyPress(KeyEvent key) {}
    /** True cancels the click. */
    default boolean onMouseButtonPre(MouseButtonEvent event, int action) { return false; }
    default void onScreenInitPre(Screen screen) {}
    default void onScreenRenderPre(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
    default void onContainerForeground(AbstractContainerScreen<?> screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY) {}
    default void onLoggingIn(Connection connection) {}
    default void onLoggingOut() {}
    default void onClientTickEnd() {}
    /** True hides the message. */
    default boolean onSystemChat(Component message, boolean overlay) { return false; }
    default void renderHud(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {}
    /** The config screen of the loader's mod list (or Mod Menu), null if the mod has none. */
    default Screen configScreen(Screen parent) { return null; }
}
