/*
 * Adds the mod's controls to container and chat screens: a vertical strip of shortcut buttons
 * beside any container, a two-column pager of player or town vault numbers when a vault is open,
 * tier icons drawn over slot items, and an emoji widget in chat. onContainerOpen rebuilds the
 * button lists from the screen title and config. onMouse only flags a click that lands on a
 * button, and renderInside draws the buttons and then replays that click with the live mouse
 * position. Button actions go through onBTN, which closes the container on a later tick and then
 * sends a command or reopens the player inventory.
 */
package ralsarix.castiainvtools.fabric.gui;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.config.ConfigValues;
import ralsarix.castiainvtools.gui.CastiaItemColor;
import ralsarix.castiainvtools.gui.CastiaItemTiers;
import ralsarix.castiainvtools.gui.widgets.EmojiWidget;
import ralsarix.castiainvtools.gui.widgets.InventoryButton;
import ralsarix.castiainvtools.gui.widgets.PVButton;
import ralsarix.castiainvtools.gui.widgets.PageButton;
import ralsarix.castiainvtools.utils.ChatUtils;
import ralsarix.castiainvtools.utils.ClientScheduler;
import ralsarix.castiainvtools.utils.ContainerUtils;
import ralsarix.utils.helpers.RenderHelper;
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
import net.minecraft.world.inventory.Slot;

public class FabricToolsGui {

    /**
     * Ticks waited before closing the container, and before sending most commands once it has
     * closed.
     */
    private static final int COMMAND_DELAY_TICKS = 1;
    /**
     * Longer wait after the close for commands starting with "pv"; see commandDelayFor.
     */
    private static final int VAULT_COMMAND_DELAY_TICKS = 2;

    /**
     * Matched with contains against the open screen's title to hide the button for the container
     * already shown; the two vault titles also choose which vault pager to build.
     */
    private final String TRASH_TITLE = "Trashbin";
    private final String PLAYER_VAULT_TITLE = "Vault #";
    private final String TOWN_VAULT_TITLE = "Town Vault";
    private final String ENDER_CHEST_TITLE = "Ender Chest";

    /**
     * Both lists are replaced with new lists, not cleared, on every rebuild; pvButtons is also
     * rebuilt by the page buttons' own actions.
     */
    private List<ButtonWidget> invButtons = new ArrayList<>();
    private List<ButtonWidget> pvButtons = new ArrayList<>();
    /**
     * Created on each chat open that passes the config check and never reset to null, so a later
     * failing check keeps any earlier widget.
     */
    private EmojiWidget emojiWidget;
    /**
     * Set by onMouse, then read and reset by the next renderInside call.
     */
    private boolean buttonClicked = false;

    private final ConfigValues configValues;
    private final Minecraft minecraft;

    /**
     * Captures the client singleton once; every later screen lookup goes through
     * minecraft.gui.screen().
     */
    public FabricToolsGui(CastiaInvToolsCommon plugin, ConfigValues configValues) {
        this.minecraft = Minecraft.getInstance();
        this.configValues = configValues;
        this.configValues.init();
        plugin.initOverlays();
    }


    /**
     * Expects the current screen to be a container screen; the position and size values go
     * straight into the button layout.
     */
    public void onContainerOpen(int leftPos, int topPos, int imageWidth, int imageHeight) {
        AbstractContainerScreen<?> gui = (AbstractContainerScreen<?>) minecraft.gui.screen();
        if (gui == null) return;
        setupContainerButtons(gui, leftPos, topPos, imageWidth, imageHeight);
    }

    public void onChatScreenOpen() {
        if (configValues.isOnCastia && configValues.emojiButtons) {
            emojiWidget = new EmojiWidget();
        }
    }

    /**
     * Returns true to mark the click as handled when the pointer is over any shortcut or vault
     * button, but the button action itself only runs during the next renderInside. In chat the
     * emoji widget handles the click and false is still returned.
     */
    public boolean onMouse() {
        if (minecraft.gui.screen() instanceof AbstractContainerScreen) {
            for (ButtonWidget b : invButtons) {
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
        } else if (minecraft.gui.screen() instanceof ChatScreen && emojiWidget != null) {
            emojiWidget.handleClick();
        }
        return false;
    }

    /**
     * Same cast as onContainerOpen; the tier overlay is drawn before the buttons, so the buttons
     * sit on top of the icons.
     */
    public void renderInside(GuiGraphicsExtractor context, int mx, int my, float delta) {
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.gui.screen();
        if (screen == null) return;

        renderOverlay(screen, context);

        // Clicks flagged in onMouse are delivered here with the current mouse position.
        List<Runnable> r = new ArrayList<>();
        for (ButtonWidget btn : invButtons) {
            btn.render(context, mx, my, delta);
            if (buttonClicked) {
                r.add(() -> btn.mouseClicked(new MouseButtonEvent(mx, my, new MouseButtonInfo(0, 0)), false));
            }
        }
        for (ButtonWidget btn : pvButtons) {
            btn.render(context, mx, my, delta);
            if (buttonClicked) {
                r.add(() -> btn.mouseClicked(new MouseButtonEvent(mx, my, new MouseButtonInfo(0, 0)), false));
            }
        }
        r.forEach(Runnable::run);
        // Cleared after the replay so one flagged press produces one round of clicks.
        buttonClicked = false;
    }

    public void renderEmojiWidget(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        if (configValues.isOnCastia && configValues.emojiButtons && emojiWidget != null) {
            emojiWidget.render(context, mouseX, mouseY, delta);
        }
    }


    /**
     * Buttons are 23 by 19 and stack upward from imageHeight - 3 in 20-pixel steps, at x -23 on
     * the left or x imageWidth on the right. For imageHeight 166 the first shown button sits at y
     * 143 and the second at 123; i only advances for buttons actually added, so hidden ones leave
     * no gap.
     */
    private void setupContainerButtons(AbstractContainerScreen<?> gui, int leftPos, int topPos, int imageWidth, int imageHeight) {
        boolean leftInv = configValues.leftMode.isLeft(gui.showsActiveEffects());
        int xpos = leftInv ? -23 : imageWidth;
        int ypos = imageHeight - 3;
        int pvXLeft = leftPos;
        int pvXRight = imageWidth;
        int pvYpos = topPos + 3;
        String title = gui.getTitle().getString();
        int i = 1;
        invButtons = new ArrayList<>();

        if (configValues.trashButton && !title.contains(TRASH_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/trash_icon.png"), btn -> onBTN("trash"), leftInv));
            i++;
        }
        if (configValues.townVaultButton && !title.contains(TOWN_VAULT_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/tv_icon.png"), btn -> onBTN("t v " + configValues.lastTownVault), leftInv));
            i++;
        }
        if (configValues.playerVaultButton && !title.contains(PLAYER_VAULT_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/pv_icon.png"), btn -> onBTN("pv " + configValues.lastPlayerVault), leftInv));
            i++;
        }
        if (configValues.enderChestButton && !title.contains(ENDER_CHEST_TITLE)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/ec_icon.png"), btn -> onBTN("ec"), leftInv));
            i++;
        }
        if (configValues.craftButton && !(gui instanceof CraftingScreen)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/cr_icon.png"), btn -> onBTN("craft"), leftInv));
            i++;
        }
        // The empty command makes onBTN reopen the player inventory instead of sending anything;
        // no i++ because nothing is placed after it.
        if (configValues.inventoryButton && !(gui instanceof InventoryScreen)) {
            invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/inv_icon.png"), btn -> onBTN(""), leftInv));
        }

        // Page 0 tells createVaultButtons to choose the page that holds the current vault.
        createVaultButtons(0, pvXRight, pvXLeft, pvYpos, title);
    }

    /**
     * Builds up to ten numbered buttons for one page of ten vaults, 1 to 5 of the page in the left
     * column and 6 to 10 in the right, plus previous and next page buttons. For any other screen
     * pvButtons is left empty, which clears the pager from the previous container.
     */
    private void createVaultButtons(int page, int xpos, int pvXpos, int pvYpos, String title) {
        pvButtons = new ArrayList<>();
        int index = 0;
        int max;
        String commandPrefix;

        if (title.contains(PLAYER_VAULT_TITLE)) {
            // The vault number is the text after "Vault #"; it is also stored as the last player
            // vault, for the shortcut button and key binding.
            index = Integer.parseInt(title.split(PLAYER_VAULT_TITLE)[1]);
            configValues.lastPlayerVault = index;
            max = configValues.playerVaultsCount;
            commandPrefix = "pv";
        } else if (title.contains(TOWN_VAULT_TITLE)) {
            max = configValues.townVaultsCount;
            commandPrefix = "t v";
        } else {
            return;
        }

        boolean tVault = title.contains(TOWN_VAULT_TITLE);
        // Page 0 derives the page from the open vault: vault 14 gives (14 - 1) / 10 = 1, showing
        // 11 to 20, while a town vault's index 0 gives -1 / 10, which Java truncates to 0, the
        // first page. Any other page p shows vaults from (p - 1) * 10 + 1.
        int pageMultiplier = (page == 0) ? (index - 1) / 10 : page - 1;

        for (int j = 0; j < 5; j++) {
            int pvI = (pageMultiplier * 10) + j + 1;
            // Stops early when fewer than ten vaults remain: max 13 on the second page yields only
            // 11 to 13.
            if (pvI > max) break;
            boolean cpv = pvI == index;
            String command = String.format("%s %d", commandPrefix, pvI);
            // The current vault gets a wider 26-pixel button with a no-op action; in this left
            // column it keeps its x and reaches 3 pixels further right.
            pvButtons.add(new PVButton(pvXpos - 23, pvYpos + (j * 15), cpv ? 26 : 23, 14, "", cpv, true, pvI,
                    cpv ? (btn -> {}) : (btn -> {
                        onBTN(command);
                        // Only town vault clicks are recorded here; the player vault number is
                        // recorded from the title when that vault opens.
                        if (tVault) configValues.lastTownVault = pvI;
                    })));
        }

        for (int j = 0; j < 5; j++) {
            int pvI = (pageMultiplier * 10) + j + 1 + 5;
            if (pvI > max) break;
            boolean cpv = pvI == index;
            // Shifted left by 3 so the wider current button reaches 3 pixels toward the container,
            // mirroring the left column.
            int xoff = cpv ? 3 : 0;
            String command = String.format("%s %d", commandPrefix, pvI);
            pvButtons.add(new PVButton(xpos - xoff, pvYpos + (j * 15), cpv ? 26 : 23, 14, "", cpv, false, pvI,
                    cpv ? (btn -> {}) : (btn -> {
                        onBTN(command);
                        if (tVault) configValues.lastTownVault = pvI;
                    })));
        }

        // Shown when vaults exist past this page; passing pageMultiplier + 2 makes the rebuilt
        // pager use pageMultiplier + 1. With max 25 the first page leads to the second and then
        // the third, where 25 > 30 fails and no next button appears.
        if (max > (pageMultiplier + 1) * 10) {
            pvButtons.add(new PageButton(xpos + 3, pvYpos - 16, 13, 13, "", false, btn -> createVaultButtons(pageMultiplier + 2, xpos, pvXpos, pvYpos, title)));
        }
        // Passing pageMultiplier itself becomes pageMultiplier - 1 after the page - 1 step, giving
        // the previous page; absent on the first page.
        if (pageMultiplier > 0) {
            pvButtons.add(new PageButton(pvXpos - 16, pvYpos - 16, 13, 13, "", true, btn -> createVaultButtons(pageMultiplier, xpos, pvXpos, pvYpos, title)));
        }
    }

    /**
     * Both steps are scheduled, so the close runs on a later tick and the command only after a
     * further delay following the close, never inside the click handling itself.
     */
    private void onBTN(String s) {
        ClientScheduler.schedule(COMMAND_DELAY_TICKS, () -> {
            ContainerUtils.closeContainerByLocal();
            if (!s.isEmpty()) {
                ClientScheduler.schedule(commandDelayFor(s), () -> ChatUtils.sendCommandByLocal(s));
            } else if (minecraft.player != null) {
                minecraft.gui.setScreen(new InventoryScreen(minecraft.player));
            }
        });
    }

    /**
     * "pv 3" waits 2 ticks, while "t v 3" or "craft" wait 1.
     */
    private static int commandDelayFor(String command) {
        return command.startsWith("pv") ? VAULT_COMMAND_DELAY_TICKS : COMMAND_DELAY_TICKS;
    }

    /**
     * Only slots whose item has a tier color get an icon, offset from the slot position by the
     * color's x and y and drawn with its size and raw color. Draws are gathered first so the pose
     * push and pop happen only when at least one icon will be drawn.
     */
    private void renderOverlay(AbstractContainerScreen<?> screen, GuiGraphicsExtractor context) {
        if (!configValues.isOnCastia || !configValues.anyTierIcon) return;

        List<Runnable> draws = new ArrayList<>();
        for (Slot slot : screen.getMenu().slots) {
            CastiaItemColor tier = CastiaItemTiers.getTierColor(slot.getItem(), configValues.keepMithrilIconRed);
            if (tier != null) {
                draws.add(() -> RenderHelper.drawTexture(context, tier.icon,
                        slot.x + tier.x, slot.y + tier.y, tier.width, tier.height, tier.rawColor));
            }
        }

        if (!draws.isEmpty()) {
            context.pose().pushMatrix();
            draws.forEach(Runnable::run);
            context.pose().popMatrix();
        }
    }
}
