// Stand-in for NeoForge's InputEvent (not the real thing): key presses and mouse clicks.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final KeyEvent keyEvent;

        public Key(KeyEvent keyEvent) {
            this.keyEvent = keyEvent;
        }

        public KeyEvent getKeyEvent() {
            return keyEvent;
        }
    }

    public abstract static class MouseButton extends InputEvent {
        private final MouseButtonInfo info;
        private final int action;

        protected MouseButton(MouseButtonInfo info, int action) {
            this.info = info;
            this.action = action;
        }

        public int getButton() {
            return info.button();
        }

        public int getAction() {
            return action;
        }

        /** Posted before the game handles the click; cancelling it stops the click. */
        public static class Pre extends MouseButton implements ICancellableEvent {
            public Pre(MouseButtonInfo info, int action) {
                super(info, action);
            }
        }
    }
}
