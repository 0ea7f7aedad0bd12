/*
 * Adds a column of shortcut buttons to container screens, numbered vault buttons with page arrows,
 * an emoji widget on the chat screen, and tier icons over slots. Screen init rebuilds the button
 * lists from config and the screen title. A left press over a button is cancelled in onMouse and
 * only recorded, and the next foreground render draws the buttons and replays the click on them in
 * container-relative coordinates. Button actions go through onBTN, which closes the container and
 * then, after a further delay, sends the command.
 */
package ralsarix.castiainvtools.neoforge.gui;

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
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

public class NeoToolsGui {
    /**
     * Ticks waited before closing the container, and again before sending any command that does
     * not start with "pv".
     */
    private static final int COMMAND_DELAY_TICKS = 1;
    /**
     * A "t v" command does not start with "pv", so it gets the shorter delay.
     */
    private static final int VAULT_COMMAND_DELAY_TICKS = 2;
    /**
     * These strings are matched with contains against the screen title; a button that would reopen
     * the screen already shown is skipped, and the text after "Vault #" gives the vault number.
     */
    private final String TRASH_TITLE = "Trashbin";
    private final String PLAYER_VAULT_TITLE = "Vault #";
    private final String TOWN_VAULT_TITLE = "Town Vault";
    private final String ENDER_CHEST_TITLE = "Ender Chest";
    /**
     * Side button column, replaced each time a container screen initialises.
     */
    private List<ButtonWidget> invButtons = new ArrayList<>();
    /**
     * Vault number buttons plus page arrows, replaced whenever createVaultButtons runs, including
     * on a page-arrow click.
     */
    private List<ButtonWidget> pvButtons = new ArrayList<>();
    /**
     * This stays null until a chat screen initialises with isOnCastia and emojiButtons both set,
     * and it is kept after that, so onChatScreen rechecks the config.
     */
    private EmojiWidget emojiWidget;
    /**
     * Set by onMouse, then consumed and cleared by the next onScreen call.
     */
    private boolean buttonClicked = false;
    private final ConfigValues configValues;
    private Minecraft minecraft = Minecraft.getInstance();

    public NeoToolsGui(CastiaInvToolsCommon plugin, ConfigValues configValues, IEventBus eventBus) {
        this.configValues = configValues;
        this.configValues.init();
        plugin.initOverlays();

        // onMouse returns a boolean, so this lambda turns a true result into cancelling the press,
        // which the vanilla screen then never receives.
        eventBus.addListener((InputEvent.MouseButton.Pre e) -> { if (this.onMouse(e)) e.setCanceled(true); });
        eventBus.addListener(this::onContainerOpen);
        eventBus.addListener(this::onChatScreen);
        eventBus.addListener(this::onScreen);
    }

    @SubscribeEvent
    public boolean onMouse(InputEvent.MouseButton.Pre event) {
        if (this.minecraft.gui.screen() instanceof AbstractContainerScreen) {
            // Action 1 is a GLFW press and button 0 is the left button.
            if (event.getAction() == 1 && event.getButton() == 0) {
                // The click is only recorded here; each button's mouseClicked runs later in
                // onScreen, where the container-relative mouse position is known.
                for (ButtonWidget b : invButtons) if (b.isMouseOver(0, 0)) {
                    buttonClicked = true;
                    return true;
                }

                for (ButtonWidget b : pvButtons) if (b.isMouseOver(0, 0)) {
                    buttonClicked = true;
                    return true;
                }
            }
        } else if (this.minecraft.gui.screen() instanceof ChatScreen) {
            if (event.getAction() == 1 && event.getButton() == 0) {
                // The press is cancelled only when the widget exists and reports that it consumed
                // the click.
                return this.emojiWidget != null && this.emojiWidget.handleClick();
            }
        }
        return false;
    }

    @SubscribeEvent
    public void onContainerOpen(ScreenEvent.Init.Pre event) {
        if (event.getScreen() instanceof AbstractContainerScreen gui) {
            this.setupContainerButtons(gui);
        } else if (event.getScreen() instanceof ChatScreen) {
            if (this.configValues.isOnCastia && this.configValues.emojiButtons) {
                this.emojiWidget = new EmojiWidget();
            }
        }
    }

    private void setupContainerButtons(AbstractContainerScreen gui) {
        // Button width is 23, so -23 puts the column just left of the panel and getXSize puts it
        // just right of it.
        boolean leftInv = this.configValues.leftMode.isLeft(gui.showsActiveEffects());
        int xpos = leftInv ? -23 : gui.getXSize();
        int ypos = gui.getYSize() - 3;
        int pvXLeft = gui.getGuiLeft();
        int pvXRight = gui.getXSize();
        int pvYpos = gui.getGuiTop() + 3;
        final String title = gui.getTitle().getString();
        // Each added button sits 20 px above the one before. With a ySize of 166, ypos is 163, so
        // the first button goes at y 143 and the second at 123.
        int i = 1;

        this.invButtons = new ArrayList<>();
        if (this.configValues.trashButton && !title.contains(TRASH_TITLE)) {
            this.invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/trash_icon.png"), btn -> this.onBTN("trash"), leftInv));
            i++;
        }
        if (this.configValues.townVaultButton && !title.contains(TOWN_VAULT_TITLE)) {
            this.invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/tv_icon.png"), btn -> this.onBTN("t v " + this.configValues.lastTownVault), leftInv));
            i++;
        }
        if (this.configValues.playerVaultButton && !title.contains(PLAYER_VAULT_TITLE)) {
            this.invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/pv_icon.png"), btn -> this.onBTN("pv " + this.configValues.lastPlayerVault), leftInv));
            i++;
        }
        if (this.configValues.enderChestButton && !title.contains(ENDER_CHEST_TITLE)) {
            this.invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/ec_icon.png"), btn -> this.onBTN("ec"), leftInv));
            i++;
        }
        if (this.configValues.craftButton && !(gui instanceof CraftingScreen)) {
            this.invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/cr_icon.png"), btn -> this.onBTN("craft"), leftInv));
            i++;
        }
        if (this.configValues.inventoryButton && !(gui instanceof InventoryScreen)) {
            // The empty command makes onBTN open the player inventory instead of sending a
            // command; i is not incremented because no button follows.
            this.invButtons.add(new InventoryButton(xpos, ypos - 20 * i, 23, 19, "", Identifier.tryBuild("castiainvtools", "textures/gui/inv_icon.png"), btn -> this.onBTN(""), leftInv));
        }

        // Page 0 tells createVaultButtons to pick the page from the open vault's number.
        this.createVaultButtons(0, pvXRight, pvXLeft, pvYpos, title);
    }

    /**
     * A non-zero page is 1-based. The left column shows numbers pageMultiplier*10+1 to +5 and the
     * right column +6 to +10, stopping at max. For "Vault #13", index is 13 and pageMultiplier is
     * (13-1)/10 = 1, so the columns show 11–15 and 16–20.
     */
    private void createVaultButtons(int page, int xpos, int pvXpos, int pvYpos, String title) {
        this.pvButtons = new ArrayList<>();
        int index = 0;
        int max;
        String commandPrefix;

        if (title.contains(PLAYER_VAULT_TITLE)) {
            // The text after the marker must be a plain integer, or parseInt throws. It is stored
            // so the player-vault shortcut reopens this vault.
            index = Integer.parseInt(title.split(PLAYER_VAULT_TITLE)[1]);
            this.configValues.lastPlayerVault = index;
            max = this.configValues.playerVaultsCount;
            commandPrefix = "pv";
        } else if (title.contains(TOWN_VAULT_TITLE)) {
            // index stays 0 here, so no button is marked current, and (0-1)/10 truncates to 0,
            // which selects the first page.
            max = this.configValues.townVaultsCount;
            commandPrefix = "t v";
        } else {
            return;
        }

        boolean tVault = title.contains(TOWN_VAULT_TITLE);
        final int pageMultiplier = page == 0 ? (index - 1) / 10 : page - 1;

        for (int j = 0; j < 5; j++) { //leftside
            final int pvI = pageMultiplier * 10 + j + 1;

            if (pvI > max) {
                break;
            }

            // The open vault's button is 3 px wider and does nothing. On the left it runs to
            // pvXpos+3, overlapping the panel edge.
            boolean cpv = pvI == index;
            final String command = String.format("%s %d", commandPrefix, pvI);
            this.pvButtons.add(new PVButton(pvXpos - 23, pvYpos + j * 15, cpv ? 26 : 23, 14, "", cpv, true, pvI, cpv ? (btn -> {
            }) : (btn -> {
                this.onBTN(command);
                // A town vault title carries no number, so the clicked number is remembered for
                // the town vault shortcut.
                if (tVault) {
                    this.configValues.lastTownVault = pvI;
                }
            })));
        }

        for (int j = 0; j < 5; j++) { //rightside
            final int pvI = pageMultiplier * 10 + j + 1 + 5;

            if (pvI > max) {
                break;
            }

            boolean cpv = pvI == index;
            // Shifting left by 3 while widening by 3 keeps the right edge at xpos+23, so the wider
            // button grows toward the panel.
            int xoff = cpv ? 3 : 0;
            final String command = String.format("%s %d", commandPrefix, pvI);
            this.pvButtons.add(new PVButton(xpos - xoff, pvYpos + j * 15, cpv ? 26 : 23, 14, "", cpv, false, pvI, cpv ? (btn -> {
            }) : (btn -> {
                this.onBTN(command);
                if (tVault) {
                    this.configValues.lastTownVault = pvI;
                }
            })));
        }

        // The next-page arrow appears when vaults remain past this page. With max 25 and
        // pageMultiplier 1, 25 > 20, so the arrow passes pageMultiplier+2 = 3, the next page in
        // 1-based form.
        if (max > (pageMultiplier + 1) * 10) {
            this.pvButtons.add(new PageButton(xpos + 3, pvYpos - 16, 13, 13, "", false, (btn) -> {
                this.createVaultButtons(pageMultiplier + 2, xpos, pvXpos, pvYpos, title);
            }));
        }

        if (pageMultiplier > 0) {
            this.pvButtons.add(new PageButton(pvXpos - 16, pvYpos - 16, 13, 13, "", true, (btn) -> {
                // As a 1-based page, pageMultiplier is the previous page. Only pvButtons is
                // rebuilt, and the container stays open.
                this.createVaultButtons(pageMultiplier, xpos, pvXpos, pvYpos, title);
            }));
        }
    }

    /**
     * The command is sent after two separate delays. For example, "pv 3" closes the container
     * after 1 tick and sends the command 2 ticks after that.
     */
    private void onBTN(String s) {
        ClientScheduler.schedule(COMMAND_DELAY_TICKS, () -> {
            ContainerUtils.closeContainerByLocal();

            if (!s.isEmpty()) {
                ClientScheduler.schedule(NeoToolsGui.commandDelayFor(s), () -> ChatUtils.sendCommandByLocal(s));
            } else if (this.minecraft.player != null) {
                this.minecraft.gui.setScreen(new InventoryScreen(this.minecraft.player));
            }
        });
    }

    private static int commandDelayFor(String command) {
        return command.startsWith("pv") ? VAULT_COMMAND_DELAY_TICKS : COMMAND_DELAY_TICKS;
    }

    /**
     * Draws are deferred so renderOverlay can skip the matrix push when no slot has a tier colour.
     * A null tier colour means the slot gets no icon, and each icon is offset from the slot
     * position by the tier's x and y.
     */
    private List<Runnable> getCastiaDraws(GuiGraphicsExtractor context, List<Slot> slots) {
        List<Runnable> result = new ArrayList<>();
        for (Slot slot : slots) {
            CastiaItemColor tier = CastiaItemTiers.getTierColor(slot.getItem(), this.configValues.keepMithrilIconRed);
            if (tier != null) {
                result.add(() -> RenderHelper.drawTexture(context, tier.icon, slot.x + tier.x, slot.y + tier.y, tier.width, tier.height, tier.rawColor));
            }
        }

        return result;
    }

    private void renderOverlay(AbstractContainerScreen screen, GuiGraphicsExtractor context) {
        // Nothing is drawn unless isOnCastia and anyTierIcon are both set.
        if (!this.configValues.isOnCastia || !this.configValues.anyTierIcon) return;

        List<Runnable> draws = this.getCastiaDraws(context, screen.getMenu().slots);

        if (!draws.isEmpty()) {
            context.pose().pushMatrix();
            draws.forEach(Runnable::run);
            context.pose().popMatrix();
        }
    }

    @SubscribeEvent
    public void onChatScreen(ScreenEvent.Render.Pre event) {
        if (event.getScreen() instanceof ChatScreen) {
            // Drawn on Render.Pre, before the chat screen itself renders.
            if (this.configValues.isOnCastia && this.configValues.emojiButtons && this.emojiWidget != null) {
                this.emojiWidget.render(event.getGuiGraphics(), event.getMouseX(), event.getMouseY(), event.getPartialTick());
            }
        }
    }

    @SubscribeEvent
    public void onScreen(ContainerScreenEvent.Render.Foreground event) {
        GuiGraphicsExtractor context = event.getGuiGraphics();

        this.renderOverlay(event.getContainerScreen(), context);

        // The mouse position is made relative to the container's top-left to match the button
        // coordinates.
        int xMouse = event.getMouseX() - event.getContainerScreen().getGuiLeft();
        int yMouse = event.getMouseY() - event.getContainerScreen().getGuiTop();

        List<Runnable> r = new ArrayList<>();
        for (ButtonWidget btn : this.invButtons) {
            btn.render(context, xMouse, yMouse, this.minecraft.getDeltaTracker().getGameTimeDeltaPartialTick(false));
            // Clicks are collected and run only after every button is drawn. Each lambda holds the
            // button from this frame, so a page arrow replacing pvButtons does not change which
            // buttons get the click.
            if (this.buttonClicked) r.add(() -> btn.mouseClicked(new MouseButtonEvent(xMouse, yMouse, new MouseButtonInfo(0, 0)), false));
        }
        for (ButtonWidget btn : this.pvButtons) {
            btn.render(context, xMouse, yMouse, this.minecraft.getDeltaTracker().getGameTimeDeltaPartialTick(false));
            if (this.buttonClicked) r.add(() -> btn.mouseClicked(new MouseButtonEvent(xMouse, yMouse, new MouseButtonInfo(0, 0)), false));
        }
        r.forEach(Runnable::run);
        // Cleared so a recorded press is replayed in exactly one frame.
        this.buttonClicked = false;
    }
}
