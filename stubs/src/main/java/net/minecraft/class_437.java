// Stand-in for the intermediary name of Minecraft's screen. Every game screen derives from it, as
// in the game, where both names are one class. Its fields mirror the Mojang ones whenever the game
// sets them, and the game's calls reach overrides made under either name.
package net.minecraft;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;

public abstract class class_437 extends Screen {
    protected final class_2561 field_22785;
    public int field_22789;
    protected class_310 field_22787;
    protected class_327 field_22793;

    protected class_437(Component title) {
        super(title);
        field_22785 = (class_2561) title;
    }

    @Override
    protected void fieldsChanged() {
        field_22787 = (class_310) minecraft;
        field_22789 = width;
        field_22793 = (class_327) font;
    }

    @Override
    protected void init() {
        method_25426();
    }

    protected void method_25426() {
        super.init();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        method_25394((class_332) graphics, mouseX, mouseY, partialTick);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(context, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        // The char cast cuts a code point above U+FFFF to its low 16 bits, and the modifiers
        // become 0. In the game both names are one method, so the event arrives unchanged.
        return method_25400((char) event.codepoint(), 0);
    }

    public boolean method_25400(char codePoint, int modifiers) {
        return super.charTyped(new CharacterEvent(codePoint));
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        return method_25403(event.x(), event.y(), event.button(), dragX, dragY);
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // The event's modifiers are not carried through and become 0 here, unlike in the game.
        return super.mouseDragged(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(button, 0)), dragX, dragY);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        return method_25404(event.key(), event.scancode(), event.modifiers());
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return super.keyPressed(new KeyEvent(keyCode, scanCode, modifiers));
    }

    @Override
    public void onClose() {
        method_25419();
    }

    public void method_25419() {
        super.onClose();
    }

    public List<GuiEventListener> method_25396() {
        return children();
    }

    public class_2561 method_25440() {
        return (class_2561) getTitle();
    }
}
