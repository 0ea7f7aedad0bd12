// Stand-in for Minecraft's client singleton: holds the game state the mod reads and runs the typed
// game input (see net.minecraft.client.main.GameInput). No world, rendering or network.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.File;
import java.util.UUID;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiManager;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerSocialManager;
import net.minecraft.client.multiplayer.chat.ChatListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public static LoaderHooks hooks = new LoaderHooks() {};

    public final GuiManager gui = new GuiManager(this);
    public final Options options = new net.minecraft.class_315();
    public final Font font = new net.minecraft.class_327();
    public final File gameDirectory;
    public LocalPlayer player;
    public Screen screen;
    // Older (SRG) names of the fields above: the same object, or set together with it.
    public final Font f_91062_ = font;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    /** The level (SRG name); no world in the stand-in: stays null. */
    public ClientLevel f_91073_;
    private final User user;
    private final Window window = new net.minecraft.class_1041();
    private final DeltaTracker deltaTracker = new DeltaTracker();
    private final SoundManager soundManager = new SoundManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ChatListener chatListener = new net.minecraft.class_7594();
    private final PlayerSocialManager playerSocialManager = new net.minecraft.class_5513();
    private ClientPacketListener connection;
    private InputType lastInputType = InputType.MOUSE;

    protected Minecraft(File gameDirectory, User user) {
        this.gameDirectory = gameDirectory;
        this.user = user;
        instance = this;
    }

    /** Creates the game the way it runs: as the intermediary subtype, so both names reach one object. */
    public static Minecraft create(File gameDirectory, String name, UUID id) {
        return new net.minecraft.class_310(gameDirectory, new net.minecraft.class_320(name, id));
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public Window getWindow() {
        return window;
    }

    public DeltaTracker getDeltaTracker() {
        return deltaTracker;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public ChatListener getChatListener() {
        return chatListener;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public void setConnection(ClientPacketListener connection) {
        this.connection = connection;
    }

    public InputType getLastInputType() {
        return lastInputType;
    }

    public void setLastInputType(InputType type) {
        lastInputType = type;
    }

    /** Runs the task on the game thread: the stand-in queues it for the next input line. */
    public void execute(Runnable task) {
        GameThread.queue(task);
    }

    public void setScreen(Screen screen) {
        gui.setScreen(screen);
    }

    public PlayerSocialManager getPlayerSocialManager() {
        return playerSocialManager;
    }

    /** Whether chat from this player is hidden (the players the user chose to hide). */
    public boolean isBlocked(UUID id) {
        return playerSocialManager.shouldHideMessageFrom(id);
    }

    /** Called when the game sets screen or player; the intermediary subtype mirrors them. */
    public void fieldsChanged() {
    }

    /** One client tick; mixins may hook it. */
    public void tick() {
        GameThread.runQueued();
        hooks.onClientTickEnd();
    }

    public static Minecraft m_91087_() { return getInstance(); }
    public static Minecraft func_71410_x() { return getInstance(); }
    public void m_91152_(Screen screen) { setScreen(screen); }
    public void func_147108_a(Screen screen) { setScreen(screen); }
    public SoundManager m_91106_() { return getSoundManager(); }
    public ItemRenderer m_91291_() { return getItemRenderer(); }
    public Window m_91268_() { return getWindow(); }
}
