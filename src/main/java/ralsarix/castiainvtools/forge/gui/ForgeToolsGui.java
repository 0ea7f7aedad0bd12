/*
 * Adds shortcut buttons to container screens and an emoji widget to the chat screen. When a screen
 * initialises, setupContainerButtons builds a column of tool buttons. On player or town vault
 * screens, createVaultButtons also builds numbered vault buttons in two columns, plus page arrows.
 * onScreen draws both lists on every foreground render, and a left press caught first by onMouse
 * sets buttonClicked so that the next onScreen pass delivers the click. Button actions go through
 * onBTN, which closes the container and then, on later ticks, sends a command or reopens the
 * inventory.
 */
package ralsarix.castiainvtools.forge.gui;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.widgets.EmojiWidget;
import ralsarix.castiainvtools.gui.widgets.InventoryButton;
import ralsarix.castiainvtools.gui.widgets.PVButton;
import ralsarix.castiainvtools.gui.widgets.PageButton;
import ralsarix.castiainvtools.utils.ChatUtils;
import ralsarix.castiainvtools.utils.ClientScheduler;
import ralsarix.castiainvtools.utils.ContainerUtils;
import ralsarix.utils.widgets.ButtonWidget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.resources.Identifier;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import org.lwjgl.glfw.GLFW;

public class ForgeToolsGui {
    /**
     * Ticks from the button press until the container closes, and the default wait after that
     * before the command is sent.
     */
    private static final int COMMAND_DELAY_TICKS = 1;
    /**
     * Longer wait used for commands that start with "pv".
     */
    private static final int VAULT_COMMAND_DELAY_TICKS = 2;
    /**
     * The title constants are matched against the screen title with contains; the player vault one
     * is also split on to read the vault number.
     */
    private final String TRASH_TITLE = "Trashbin";
    private final String PLAYER_VAULT_TITLE = "Vault #";
    private final String TOWN_VAULT_TITLE = "Town Vault";
    private final String ENDER_CHEST_TITLE = "Ender Chest";
    /**
     * Both lists are rebuilt on each container screen init, and onMouse and onScreen use whichever
     * lists were built last.
     */
    private List<ButtonWidget> invButtons = new ArrayList<>(), pvButtons = new ArrayList<>();
    private EmojiWidget emojiWidget;
    /**
     * Set by onMouse when it consumes a press and cleared at the end of onScreen. It carries the
     * press over to the render pass, where mouse coordinates relative to the container are
     * available.
     */
    private boolean buttonClicked = false;

    private final ConfigValues configValues;
    private Minecraft minecraft = Minecraft.getInstance();

    public ForgeToolsGui(CastiaInvToolsCommon plugin, ConfigValues configValues) {
        this.configValues = configValues;
        // init runs before any listener is registered, so the config is ready before the first
        // event arrives.
        this.configValues.init();

        InputEvent.MouseButton.Pre.BUS.addListener(this::onMouse);
        ScreenEvent.Init.Pre.BUS.addListener(this::onContainerOpen);
        ScreenEvent.Render.Pre.BUS.addListener(this::onChatScreen);
        ContainerScreenEvent.Render.Foreground.BUS.addListener(this::onScreen);
    }

    // Consumes the click over a tool button; the click itself is delivered in onScreen with container-relative coordinates.
    @SubscribeEvent
    public boolean onMouse(final InputEvent.MouseButton.Pre event) {
        // Only container and chat screens are handled; on any other screen the method returns
        // false and the press passes through.
        if (minecraft.gui.screen() instanceof AbstractContainerScreen) {
            if (event.getAction() == GLFW.GLFW_PRESS && event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                for (ButtonWidget b : invButtons) {
                    // The first button that reports a hover ends the search, and returning true
                    // consumes the press.
                    if (b.isMouseOver(0, 0)) {
                        buttonClicked = true;
                        return true;
                    }
                }

                for (ButtonWidget b : pvButtons) {
                    if (b.isMouseOver(0, 0)) {
                        buttonClicked = true;
                        return true;
                    }
                }
            }
        } else if (minecraft.gui.screen() instanceof ChatScreen) {
            if (event.getAction() == GLFW.GLFW_PRESS && event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                // The emoji widget decides whether the press is consumed; if no widget has been
                // built yet, the press passes through.
                return emojiWidget != null && emojiWidget.handleClick();
            }
        }
        return false;
    }

    @SubscribeEvent
    public void onContainerOpen(final ScreenEvent.Init.Pre event) {
        // Runs on Init.Pre, so the buttons are rebuilt every time a screen initialises, including
        // when the same screen is initialised again.
        if (event.getScreen() instanceof AbstractContainerScreen<?> gui) {
            setupContainerButtons(gui);
        } else if (event.getScreen() instanceof ChatScreen) {
            // The widget is replaced only when both flags are on; otherwise the previous widget,
            // or null, stays in place.
            if (configValues.isOnCastia && configValues.emojiButtons)
                this.emojiWidget = new EmojiWidget();
        }
    }

    private void setupContainerButtons(final AbstractContainerScreen<?> gui) {
        // The side depends on leftMode and on whether the screen shows active effects. On the
        // left, the 23-wide buttons start at x -23, just outside the panel; on the right they
        // start at the panel width, e.g. x 176 for a 176-wide panel.
        final boolean leftInv = configValues.leftMode.isLeft(gui.showsActiveEffects());
        final int xpos = leftInv ? -23 : gui.getXSize();
        // Buttons stack upward from three pixels above the panel bottom in 20-pixel steps. With i
        // starting at 1, the first button's top is ySize - 23 and the second's is ySize - 43.
        final int ypos = gui.getYSize() - 3;
        // pvXLeft is the screen's absolute left edge and pvYpos its absolute top plus 3, while
        // pvXRight is the panel width.
        final int pvXLeft = gui.getGuiLeft();
        final int pvXRight = gui.getXSize();
        final int pvYpos = gui.getGuiTop() + 3;
        String title = gui.getTitle().getString();
        // i is one more than the number of buttons placed so far, so skipped buttons leave no gaps
        // in the column.
        int i = 1;

        invButtons = new ArrayList<>();

        // A button is left out when its own screen is already open, judged by the title text or,
        // for craft and inventory, by the screen class.
        if (configValues.trashButton && !title.contains(TRASH_TITLE)) {
            invButtons.add(new InventoryButton(
                    xpos,
                    ypos - (20 * i),
                    23,
                    19,
                    "",
                    Identifier.tryBuild("castiainvtools", "textures/gui/trash_icon.png"),
                    btn -> onBTN("trash"),
                    leftInv
            ));
            i++;
        }

        // The command string is built when the button is clicked, so it uses the current value of
        // lastTownVault, which the town vault buttons update.
        if (configValues.townVaultButton && !title.contains(TOWN_VAULT_TITLE)) {
            invButtons.add(new InventoryButton(
                    xpos,
                    ypos - (20 * i),
                    23,
                    19,
                    "",
                    Identifier.tryBuild("castiainvtools", "textures/gui/tv_icon.png"),
                    btn -> onBTN("t v " + configValues.lastTownVault),
                    leftInv
            ));
            i++;
        }

        // lastPlayerVault is read at click time; createVaultButtons sets it from the title of the
        // last player vault screen that was opened.
        if (configValues.playerVaultButton && !title.contains(PLAYER_VAULT_TITLE)) {
            invButtons.add(new InventoryButton(
                    xpos,
                    ypos - (20 * i),
                    23,
                    19,
                    "",
                    Identifier.tryBuild("castiainvtools", "textures/gui/pv_icon.png"),
                    btn -> onBTN("pv " + configValues.lastPlayerVault),
                    leftInv
            ));
            i++;
        }

        if (configValues.enderChestButton && !title.contains(ENDER_CHEST_TITLE)) {
            invButtons.add(new InventoryButton(
                    xpos,
                    ypos - (20 * i),
                    23,
                    19,
                    "",
                    Identifier.tryBuild("castiainvtools", "textures/gui/ec_icon.png"),
                    btn -> onBTN("ec"),
                    leftInv
            ));
            i++;
        }

        if (configValues.craftButton && !(gui instanceof CraftingScreen)) {
            invButtons.add(new InventoryButton(
                    xpos,
                    ypos - (20 * i),
                    23,
                    19,
                    "",
                    Identifier.tryBuild("castiainvtools", "textures/gui/cr_icon.png"),
                    btn -> onBTN("craft"),
                    leftInv
            ));
            i++;
        }

        // The empty command tells onBTN to open the player inventory screen instead of sending a
        // command.
        if (configValues.inventoryButton && !(gui instanceof InventoryScreen)) {
            invButtons.add(new InventoryButton(
                    xpos,
                    ypos - (20 * i),
                    23,
                    19,
                    "",
                    Identifier.tryBuild("castiainvtools", "textures/gui/inv_icon.png"),
                    btn -> onBTN(""),
                    leftInv
            ));
        }

        // Page 0 tells createVaultButtons to pick the page that holds the current vault.
        createVaultButtons(0, pvXRight, pvXLeft, pvYpos, title);
    }

    private void createVaultButtons(final int page, final int xpos, final int pvXpos, final int pvYpos, final String title) {
        // The list is cleared first, so a screen that is not a vault ends up with no vault
        // buttons, and a page switch replaces the previous page.
        pvButtons = new ArrayList<>();
        int index = 0;
        int max;
        String commandPrefix;

        if (title.contains(PLAYER_VAULT_TITLE)) {
            // The text after "Vault #" is parsed as the vault number, e.g. "Vault #12" gives 12.
            index = Integer.parseInt(title.split(PLAYER_VAULT_TITLE)[1]);
            configValues.lastPlayerVault = index;
            max = configValues.playerVaultsCount;
            commandPrefix = "pv";
        } else if (title.contains(TOWN_VAULT_TITLE)) {
            // Town vault titles are not parsed, so index stays 0 and no town vault button is
            // marked as current.
            max = configValues.townVaultsCount;
            commandPrefix = "t v";
        } else {
            return;
        }

        boolean tVault = title.contains(TOWN_VAULT_TITLE);
        // Each page covers ten vaults. Page 0 works out the page from index: vault 12 gives
        // (12-1)/10 = 1, which is vaults 11 to 20, and index 0 gives (0-1)/10 = 0 under Java's
        // truncating division. Any other page p selects multiplier p-1.
        int pageMultiplier = page == 0 ? (index - 1) / 10 : page - 1;

        for (int j = 0; j < 5; j++) {
            // The left column holds the first five numbers of the page, e.g. 11 to 15 for
            // multiplier 1; the loop stops at max, so the last page can be short.
            int pvI = (pageMultiplier * 10) + j + 1;
            if (pvI > max) break;

            // The current vault's button is wider (26 rather than 23) and its action does nothing.
            boolean cpv = pvI == index;
            String command = String.format("%s %d", commandPrefix, pvI);

            pvButtons.add(new PVButton(
                    pvXpos - 23,
                    pvYpos + (j * 15),
                    cpv ? 26 : 23,
                    14,
                    "",
                    cpv,
                    true,
                    pvI,
                    cpv ? btn -> {} : btn -> {
                        onBTN(command);
                        // Town vault clicks store the chosen number so the town vault shortcut
                        // reopens it; the player vault number comes from the title when the next
                        // vault screen opens.
                        if (tVault) configValues.lastTownVault = pvI;
                    }
            ));
        }

        for (int j = 0; j < 5; j++) {
            // The right column holds the page's sixth to tenth numbers, e.g. 16 to 20 for
            // multiplier 1.
            int pvI = (pageMultiplier * 10) + j + 1 + 5;
            if (pvI > max) break;

            boolean cpv = pvI == index;
            // The wider current button on this side is moved 3 pixels left, so its extra width
            // extends toward the panel.
            int xoff = cpv ? 3 : 0;
            String command = String.format("%s %d", commandPrefix, pvI);

            pvButtons.add(new PVButton(
                    xpos - xoff,
                    pvYpos + (j * 15),
                    cpv ? 26 : 23,
                    14,
                    "",
                    cpv,
                    false,
                    pvI,
                    cpv ? btn -> {} : btn -> {
                        onBTN(command);
                        if (tVault) configValues.lastTownVault = pvI;
                    }
            ));
        }

        // A next arrow is added only when vaults exist past this page: with max 25 and multiplier
        // 1, 25 > 20 adds it. The arrow passes multiplier + 2 because page p maps back to
        // multiplier p - 1.
        if (max > (pageMultiplier + 1) * 10) {
            pvButtons.add(new PageButton(
                    xpos + 3,
                    pvYpos - 16,
                    13,
                    13,
                    "",
                    false,
                    btn -> createVaultButtons(pageMultiplier + 2, xpos, pvXpos, pvYpos, title)
            ));
        }

        // The previous arrow passes pageMultiplier itself, which maps to multiplier - 1.
        // Rebuilding replaces pvButtons while the screen stays open.
        if (pageMultiplier > 0) {
            pvButtons.add(new PageButton(
                    pvXpos - 16,
                    pvYpos - 16,
                    13,
                    13,
                    "",
                    true,
                    btn -> createVaultButtons(pageMultiplier, xpos, pvXpos, pvYpos, title)
            ));
        }
    }

    private void onBTN(final String s) {
        // Both steps are deferred. The container closes after COMMAND_DELAY_TICKS, and the command
        // follows a further 1 or 2 ticks later, counted by ClientScheduler.tick.
        ClientScheduler.schedule(COMMAND_DELAY_TICKS, () -> {
            ContainerUtils.closeContainerByLocal();
            if (!s.isEmpty())
                ClientScheduler.schedule(commandDelayFor(s), () -> ChatUtils.sendCommandByLocal(s));
            else if (minecraft.player != null) {
                // The inventory screen opens only when a local player exists; otherwise the button
                // just closes the container.
                minecraft.gui.setScreen(new InventoryScreen(minecraft.player));
            }
        });
    }

    private static int commandDelayFor(final String command) {
        // E.g. "pv 3" waits 2 ticks, while "t v 1" or "ec" waits 1.
        return command.startsWith("pv") ? VAULT_COMMAND_DELAY_TICKS : COMMAND_DELAY_TICKS;
    }

    @SubscribeEvent
    public void onChatScreen(final ScreenEvent.Render.Pre event) {
        if (event.getScreen() instanceof ChatScreen) {
            // Drawn on Render.Pre, before the chat screen's own rendering, with the screen's mouse
            // position and partial tick.
            if (configValues.isOnCastia && configValues.emojiButtons && emojiWidget != null) {
                emojiWidget.render(event.getGuiGraphics(), event.getMouseX(), event.getMouseY(), event.getPartialTick());
            }
        }
    }

    @SubscribeEvent
    public void onScreen(final ContainerScreenEvent.Render.Foreground event) {
        GuiGraphicsExtractor context = event.getGuiGraphics();
        // Mouse coordinates are made relative to the panel's top-left corner, in the same space as
        // the foreground layer the buttons draw in.
        int xMouse = event.getMouseX() - event.getContainerScreen().getGuiLeft();
        int yMouse = event.getMouseY() - event.getContainerScreen().getGuiTop();
        // Clicks are queued and run after both loops, so an action that rebuilds pvButtons, such
        // as a page arrow, does not change a list while it is being iterated.
        List<Runnable> r = new ArrayList<>();

        for (ButtonWidget btn : invButtons) {
            btn.render(context, xMouse, yMouse, minecraft.getDeltaTracker().getGameTimeDeltaPartialTick(false));
            if (buttonClicked) {
                // Every button receives the click with the same relative position and button 1;
                // whether a button acts depends on its own mouseClicked.
                r.add(() -> btn.mouseClicked(new MouseButtonEvent(xMouse, yMouse, new MouseButtonInfo(GLFW.GLFW_MOUSE_BUTTON_1, 0)), false));
            }
        }

        for (ButtonWidget btn : pvButtons) {
            btn.render(context, xMouse, yMouse, minecraft.getDeltaTracker().getGameTimeDeltaPartialTick(false));
            if (buttonClicked) {
                r.add(() -> btn.mouseClicked(new MouseButtonEvent(xMouse, yMouse, new MouseButtonInfo(GLFW.GLFW_MOUSE_BUTTON_1, 0)), false));
            }
        }

        r.forEach(Runnable::run);
        // The flag is cleared after a single pass, so each press is delivered on only one render
        // frame.
        buttonClicked = false;
    }
}
