// Stand-in for the game itself (not a real Minecraft class): starts the chosen loader, then reads
// typed lines from standard input, one action per line, and prints what happens. "help" lists the
// lines it understands.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.client.GameThread;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.options.SoundOptionsScreen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.lwjgl.glfw.GLFW;

public class GameInput {
    private static final String HELP = """
            join <address>              join a server (e.g. play.castiamc.com)
            leave                       leave the server
            chat <text>                 a system chat line arrives
            actionbar <text>            an action-bar line arrives
            sound <id> <source> <volume> [pitch]        a sound packet arrives
            entitysound <id> <source> <volume> [pitch]  an entity sound packet arrives
            key <key> [shift]           press and release a key (a-z, 0-9, [, ], kp0, kp., enter, esc, backspace, up, down, left, right)
            tick [n]                    run n client ticks (default 1)
            inventory | crafting        open the inventory / a crafting table
            chest <rows> <title>        open a chest with that title
            chatscreen                  open the chat screen
            soundoptions                open the game's Sound Options screen
            modconfig                   press the mod list's (Mod Menu's) config button for the mod
            item <slot> <item id> [name=<text>|{text:"<text>",color:"<colour>"}] [data=<SNBT>] [ench=<id>:<level>,...]
                                        put an item in an inventory slot (0-8 hotbar, 40 off hand)
            chestitem <slot> <item id> [...] put an item in a slot of the open chest
            click <x> <y> [shift] [right]  click at x,y
            type <text>                 type text into the open screen
            scroll <x> <y> <amount>     scroll at x,y
            screen                      print what the open screen draws
            hud                         print what the HUD draws
            close                       close the open screen
            sleep <ms>                  wait (e.g. for the update check)
            quit                        quit the game""";

    private static int mouseX;
    private static int mouseY;

    public static void run(String loader, String startClass) throws Exception {
        File gameDir = new File(System.getProperty("castia.gameDir", "run"));
        String name = System.getProperty("castia.user", "Player");
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        Minecraft minecraft = Minecraft.create(gameDir, name, id);
        System.out.println("[game] Minecraft " + net.minecraft.DetectedVersion.NAME + " (stand-in) with " + loader + ", user " + name + " " + id + ", game dir " + gameDir);
        Class.forName(startClass, true, GameInput.class.getClassLoader()).getMethod("launch").invoke(null);
        System.out.println("[game] ready; type \"help\" for the input lines");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            try {
                handle(minecraft, line);
            } catch (RuntimeException e) {
                System.out.println("[error] " + e);
                e.printStackTrace(System.out);
            }
            // The game runs its queued tasks and draws a frame after every input, as it would many
            // times a second.
            GameThread.runQueued();
            frame(minecraft, false);
        }
        if (minecraft.player != null) leave(minecraft);
        System.out.println("[game] stopped");
    }

    private static void handle(Minecraft mc, String line) throws Exception {
        String[] parts = line.split(" ", 2);
        String cmd = parts[0].toLowerCase(Locale.ROOT);
        String rest = parts.length > 1 ? parts[1].strip() : "";
        String[] args = rest.isEmpty() ? new String[0] : rest.split("\\s+");
        switch (cmd) {
            case "help" -> System.out.println(HELP);
            case "join" -> join(mc, rest);
            case "leave" -> leave(mc);
            case "chat", "actionbar" -> listener(mc).handleSystemChat(new ClientboundSystemChatPacket(Component.literal(rest), cmd.equals("actionbar")));
            // Every sound packet here carries position 0, 64, 0 and seed 0, where a server sends
            // the sound's own place and seed.
            case "sound" -> listener(mc).handleSoundEvent(new ClientboundSoundPacket(sound(args[0]), source(args[1]), 0, 64, 0,
                    Float.parseFloat(args[2]), args.length > 3 ? Float.parseFloat(args[3]) : 1.0F, 0L));
            // The entity id is always 1, where a server names the entity the sound follows.
            case "entitysound" -> listener(mc).handleSoundEntityEvent(new ClientboundSoundEntityPacket(sound(args[0]), source(args[1]), 1,
                    Float.parseFloat(args[2]), args.length > 3 ? Float.parseFloat(args[3]) : 1.0F, 0L));
            case "key" -> key(mc, args[0], args.length > 1 && args[1].equals("shift"));
            case "tick" -> {
                int n = args.length > 0 ? Integer.parseInt(args[0]) : 1;
                for (int i = 0; i < n; i++) mc.tick();
            }
            case "inventory" -> mc.gui.setScreen(new net.minecraft.class_490(player(mc)));
            case "crafting" -> {
                LocalPlayer player = player(mc);
                player.containerMenu = new CraftingMenu(player.getInventory());
                mc.gui.setScreen(new net.minecraft.class_479((CraftingMenu) player.containerMenu, Component.literal("Crafting")));
            }
            case "chest" -> {
                LocalPlayer player = player(mc);
                int rows = Integer.parseInt(args[0]);
                ChestMenu menu = new ChestMenu(new SimpleContainer(rows * 9), rows, player.getInventory());
                player.containerMenu = menu;
                mc.gui.setScreen(new ContainerScreen(menu, Component.literal(rest.substring(args[0].length()).strip())));
            }
            case "chatscreen" -> mc.gui.setScreen(new net.minecraft.class_408(""));
            case "soundoptions" -> mc.gui.setScreen(new net.minecraft.class_443(mc.gui.screen(), mc.options));
            case "modconfig" -> {
                Screen config = Minecraft.hooks.configScreen(mc.gui.screen());
                if (config == null) System.out.println("[modlist] the mod has no config screen");
                else mc.gui.setScreen(config);
            }
            case "item" -> player(mc).getInventory().setItem(Integer.parseInt(args[0]), item(rest.substring(args[0].length()).strip()));
            case "chestitem" -> {
                if (!(player(mc).containerMenu instanceof ChestMenu menu)) throw new IllegalStateException("no chest is open");
                menu.slots.get(Integer.parseInt(args[0])).set(item(rest.substring(args[0].length()).strip()));
            }
            case "click" -> click(mc, Integer.parseInt(args[0]), Integer.parseInt(args[1]), rest.contains("shift"), rest.contains("right"));
            case "type" -> {
                Screen screen = screen(mc);
                // Only character events reach the screen; the game also sends a key press and
                // release for each typed key.
                rest.codePoints().forEach(c -> screen.charTyped(new CharacterEvent(c)));
            }
            // The horizontal scroll amount is always 0, as from a mouse wheel with no sideways
            // tilt.
            case "scroll" -> screen(mc).mouseScrolled(Double.parseDouble(args[0]), Double.parseDouble(args[1]), 0, Double.parseDouble(args[2]));
            case "screen" -> {
                screen(mc);
                frame(mc, true);
            }
            case "hud" -> {
                GuiGraphicsExtractor graphics = GuiGraphicsExtractor.create();
                // The game draws its HUD only while in a world.
                if (mc.player != null) mc.gui.hud.render(graphics, mc.getDeltaTracker());
                graphics.draws().forEach(d -> System.out.println("[hud] " + d));
            }
            case "close" -> screen(mc).onClose();
            case "sleep" -> Thread.sleep(Long.parseLong(args[0]));
            default -> System.out.println("[game] unknown input \"" + cmd + "\"; type \"help\"");
        }
    }

    private static void join(Minecraft mc, String address) {
        if (mc.player != null) leave(mc);
        String host = address.contains(":") ? address.substring(0, address.indexOf(':')) : address;
        int port = address.contains(":") ? Integer.parseInt(address.substring(address.indexOf(':') + 1)) : 25565;
        ClientPacketListener listener = new net.minecraft.class_634(mc, new net.minecraft.class_2535(host, port));
        mc.setConnection(listener);
        mc.player = new net.minecraft.class_746(listener);
        mc.f_91074_ = mc.player;
        mc.fieldsChanged();
        listener.handleLogin(new ClientboundLoginPacket(1));
        Minecraft.hooks.onLoggingIn(listener.getConnection());
    }

    private static void leave(Minecraft mc) {
        Minecraft.hooks.onLoggingOut();
        mc.gui.setScreen(null);
        mc.player = null;
        mc.f_91074_ = null;
        mc.fieldsChanged();
        mc.setConnection(null);
        System.out.println("[login] left the server");
    }

    private static ClientPacketListener listener(Minecraft mc) {
        if (mc.getConnection() == null) throw new IllegalStateException("not on a server: type join <address> first");
        return mc.getConnection();
    }

    private static LocalPlayer player(Minecraft mc) {
        if (mc.player == null) throw new IllegalStateException("not on a server: type join <address> first");
        return mc.player;
    }

    private static Screen screen(Minecraft mc) {
        if (mc.gui.screen() == null) throw new IllegalStateException("no screen is open");
        return mc.gui.screen();
    }

    private static Holder<SoundEvent> sound(String id) {
        return BuiltInRegistries.SOUND_EVENT.get(Identifier.parse(id)).orElseThrow();
    }

    private static SoundSource source(String name) {
        return SoundSource.valueOf(name.toUpperCase(Locale.ROOT));
    }

    private static ItemStack item(String spec) throws Exception {
        String[] words = spec.split(" ", 2);
        ItemStack stack = new net.minecraft.class_1799(Items.byId(Identifier.parse(words[0])));
        String options = words.length > 1 ? words[1] : "";
        // Options run to the next " name=", " data=" or " ench=", so names and SNBT may hold spaces.
        for (String option : (" " + options).split(" (?=(name|data|ench)=)")) {
            if (option.isBlank()) continue;
            String value = option.substring(option.indexOf('=') + 1).strip();
            if (option.startsWith("name=")) stack.set(DataComponents.CUSTOM_NAME, name(value));
            else if (option.startsWith("data=")) stack.set(DataComponents.CUSTOM_DATA, CustomData.of(TagParser.parseCompoundFully(value)));
            else if (option.startsWith("ench=")) {
                ItemEnchantments enchantments = new ItemEnchantments();
                for (String e : value.split(",")) {
                    int colon = e.lastIndexOf(':');
                    enchantments.set(BuiltInRegistries.ENCHANTMENT.get(Identifier.parse(e.substring(0, colon))).orElseThrow(), Integer.parseInt(e.substring(colon + 1)));
                }
                stack.set(DataComponents.ENCHANTMENTS, enchantments);
            }
        }
        return stack;
    }

    /** A plain name, or a coloured one as the game's commands write it: {text:"Pick",color:"gold"} (or "#RRGGBB"). */
    private static Component name(String value) throws Exception {
        if (!value.startsWith("{")) return Component.literal(value);
        CompoundTag tag = TagParser.parseCompoundFully(value);
        Style style = Style.EMPTY;
        if (tag.getString("color").isPresent()) style = style.withColor(TextColor.parseColor(tag.getString("color").get()).result().orElseThrow());
        return Component.literal(tag.getString("text").orElse("")).withStyle(style);
    }

    private static int keyCode(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.length() == 1 && n.charAt(0) >= 'a' && n.charAt(0) <= 'z') return GLFW.GLFW_KEY_A + (n.charAt(0) - 'a');
        if (n.length() == 1 && n.charAt(0) >= '0' && n.charAt(0) <= '9') return GLFW.GLFW_KEY_0 + (n.charAt(0) - '0');
        return switch (n) {
            case "[" -> GLFW.GLFW_KEY_LEFT_BRACKET;
            case "]" -> GLFW.GLFW_KEY_RIGHT_BRACKET;
            case "kp0" -> GLFW.GLFW_KEY_KP_0;
            case "kp." -> GLFW.GLFW_KEY_KP_DECIMAL;
            case "enter" -> GLFW.GLFW_KEY_ENTER;
            case "esc" -> GLFW.GLFW_KEY_ESCAPE;
            case "backspace" -> GLFW.GLFW_KEY_BACKSPACE;
            case "up" -> GLFW.GLFW_KEY_UP;
            case "down" -> GLFW.GLFW_KEY_DOWN;
            case "left" -> GLFW.GLFW_KEY_LEFT;
            case "right" -> GLFW.GLFW_KEY_RIGHT;
            case "space" -> GLFW.GLFW_KEY_SPACE;
            default -> throw new IllegalArgumentException("unknown key " + name);
        };
    }

    /** A key press as the game's keyboard handler does it: to the open screen, else to the key mappings and the loader. */
    private static void key(Minecraft mc, String name, boolean shift) {
        int code = keyCode(name);
        int mods = shift ? GLFW.GLFW_MOD_SHIFT : 0;
        if (shift) mc.getWindow().heldKeys.add(InputConstants.KEY_LSHIFT);
        KeyEvent event = new KeyEvent(code, 0, mods);
        mc.getWindow().heldKeys.add(code);
        mc.setLastInputType(net.minecraft.client.InputType.KEYBOARD_TAB);
        if (mc.gui.screen() != null) {
            mc.gui.screen().keyPressed(event);
        } else {
            for (KeyMapping mapping : mc.options.keyMappings) {
                if (mapping.matches(event)) {
                    mapping.setDown(true);
                    mapping.click();
                }
            }
        }
        Minecraft.hooks.onKeyPress(event);
        // Mappings and held keys are released before the closing tick, so that tick sees no key
        // held; in the game a key held down stays down across ticks until it is released.
        for (KeyMapping mapping : mc.options.keyMappings) mapping.setDown(false);
        mc.getWindow().heldKeys.clear();
        // Key mappings are read at the next client tick.
        mc.tick();
    }

    private static void click(Minecraft mc, int x, int y, boolean shift, boolean right) {
        mouseX = x;
        mouseY = y;
        mc.setLastInputType(net.minecraft.client.InputType.MOUSE);
        // A frame at the new mouse position first, so widgets know they are hovered.
        frame(mc, false);
        if (shift) mc.getWindow().heldKeys.add(InputConstants.KEY_LSHIFT);
        int button = right ? GLFW.GLFW_MOUSE_BUTTON_RIGHT : GLFW.GLFW_MOUSE_BUTTON_LEFT;
        MouseButtonEvent event = new MouseButtonEvent(x, y, new MouseButtonInfo(button, shift ? GLFW.GLFW_MOD_SHIFT : 0));
        // Press and release go out together at the same point, with no movement between; nothing
        // reaches the screen when the loader's pre-press hook cancels it, and the release is
        // skipped when the press closed the screen.
        if (!Minecraft.hooks.onMouseButtonPre(event, GLFW.GLFW_PRESS) && mc.gui.screen() != null) {
            // The double-click flag is always false, so two clicks in a row never count as a
            // double click.
            mc.gui.screen().mouseClicked(event, false);
            if (mc.gui.screen() != null) mc.gui.screen().mouseReleased(event);
        }
        mc.getWindow().heldKeys.clear();
    }

    /**
     * Only the open screen is drawn, after the loader's pre-render hook; the game's frame also
     * draws the world and the HUD, which here are drawn only by the hud input.
     */
    private static void frame(Minecraft mc, boolean print) {
        Screen screen = mc.gui.screen();
        GuiGraphicsExtractor graphics = GuiGraphicsExtractor.create();
        if (screen != null) {
            Minecraft.hooks.onScreenRenderPre(screen, graphics, mouseX, mouseY, 0.0F);
            screen.extractRenderState(graphics, mouseX, mouseY, 0.0F);
        }
        if (print) graphics.draws().forEach(d -> System.out.println("[draw] " + d));
    }
}
