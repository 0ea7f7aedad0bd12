// Stand-in for Minecraft's screen: a title, its size, its children and renderables, and input
// routed to children the way the real container event handler does (the clicked child gets focus,
// keys and typed characters go to the focused child, Escape closes). The older shapes (SRG names, the
// PoseStack and GuiGraphics draws, the older input methods) form a chain from the game's call down to
// the body, so an override under any of the names is reached.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public abstract class Screen extends GuiComponent implements Renderable, GuiEventListener {
    protected final Component title;
    public int width;
    public int height;
    protected Minecraft minecraft;
    protected Font font;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();
    private GuiEventListener focused;
    private boolean dragging;
    // Older (SRG) names of minecraft, width, height and font, set together with them.
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    // The game's input event while it passes through the older shapes, which carry no modifiers.
    private MouseButtonEvent mouseEvent;
    private boolean doubleClick;
    private CharacterEvent charEvent;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Called by the game when the screen opens; the loader's init event fires before init(). */
    public final void init(int width, int height) {
        this.minecraft = Minecraft.getInstance();
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = font;
        children.clear();
        renderables.clear();
        focused = null;
        fieldsChanged();
        Minecraft.hooks.onScreenInitPre(this);
        init();
    }

    protected void init() {
        m_7856_();
    }

    protected void m_7856_() {
    }

    /** Called when the game has set minecraft, font and size; the intermediary subtype mirrors them. */
    protected void fieldsChanged() {
    }

    public void removed() {
    }

    public void tick() {
    }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }

    public List<GuiEventListener> children() {
        return children;
    }

    protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    protected <T extends Renderable> T addRenderableOnly(T renderable) {
        renderables.add(renderable);
        return renderable;
    }

    protected <T extends GuiEventListener> T addWidget(T listener) {
        children.add(listener);
        return listener;
    }

    /** The game's graphics object is always the old-named subtype (see GuiGraphicsExtractor.create). */
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        render((GuiGraphics) graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_6305_(new PoseStack(graphics), mouseX, mouseY, partialTick);
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) {
            renderable.extractRenderState(pose.graphics(), mouseX, mouseY, partialTick);
        }
    }

    /** A dimmed backdrop over the whole screen. */
    public void renderBackground(GuiGraphicsExtractor graphics) {
        // A flat translucent fill, where the game draws a gradient, blur or texture backdrop.
        graphics.fill(0, 0, width, height, 0xC0101010);
    }

    public void m_280273_(GuiGraphics graphics) { renderBackground(graphics); }
    public void m_7333_(PoseStack pose) { renderBackground(pose.graphics()); }
    public List<GuiEventListener> m_6702_() { return children(); }
    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) { return addRenderableWidget(widget); }

    public void setFocused(GuiEventListener listener) {
        if (focused != null && focused != listener) focused.setFocused(false);
        if (listener != null) listener.setFocused(true);
        focused = listener;
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        mouseEvent = event;
        this.doubleClick = doubleClick;
        return m_6375_(event.x(), event.y(), event.button());
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        MouseButtonEvent event = mouseEvent(mouseX, mouseY, button);
        boolean doubleClick = event == mouseEvent && this.doubleClick;
        for (GuiEventListener child : children) {
            if (child.mouseClicked(event, doubleClick)) {
                setFocused(child);
                if (event.button() == 0) dragging = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        dragging = false;
        return focused != null && focused.mouseReleased(event);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        mouseEvent = event;
        return mouseDragged(event.x(), event.y(), event.button(), dragX, dragY);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        MouseButtonEvent event = mouseEvent(mouseX, mouseY, button);
        return focused != null && dragging && focused.mouseDragged(event, dragX, dragY);
    }

    private MouseButtonEvent mouseEvent(double mouseX, double mouseY, int button) {
        boolean same = mouseEvent != null && mouseEvent.x() == mouseX && mouseEvent.y() == mouseY && mouseEvent.button() == button;
        return same ? mouseEvent : new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0));
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        for (GuiEventListener child : children) {
            // Every child under the cursor is tried in turn until one handles the scroll; the game
            // offers the scroll only to the first child under the cursor.
            if (child.isMouseOver(mouseX, mouseY) && child.mouseScrolled(mouseX, mouseY, scrollX, scrollY)) return true;
        }
        return false;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        return keyPressed(event.key(), event.scancode(), event.modifiers());
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        KeyEvent event = new KeyEvent(keyCode, scanCode, modifiers);
        // Escape always closes and there is no Tab or arrow-key focus navigation; the game closes
        // on Escape only when shouldCloseOnEsc allows it, and moves focus with Tab and the arrows.
        if (event.key() == GLFW.GLFW_KEY_ESCAPE) {
            onClose();
            return true;
        }
        return focused != null && focused.keyPressed(event);
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        charEvent = event;
        return charTyped((char) event.codepoint(), 0);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        return m_5534_(codePoint, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        CharacterEvent event = charEvent != null && (char) charEvent.codepoint() == codePoint ? charEvent : new CharacterEvent(codePoint);
        return focused != null && focused.charTyped(event);
    }
}
