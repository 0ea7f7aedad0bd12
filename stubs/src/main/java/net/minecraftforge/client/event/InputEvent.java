// Stand-in for Forge's InputEvent (not the real thing): key presses and mouse clicks.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.CancellableEventBus;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        public static final EventBus<Key> BUS = new EventBus<>();
        private final int key;
        private final int scanCode;
        private final int modifiers;

        /**
         * No action argument: Forge's Key event also reports press, release or repeat, which this
         * stub leaves out.
         */
        public Key(int key, int scanCode, int modifiers) {
            this.key = key;
            this.scanCode = scanCode;
            this.modifiers = modifiers;
        }

        public int getKey() {
            return key;
        }

        public int getScanCode() {
            return scanCode;
        }

        public int getModifiers() {
            return modifiers;
        }
    }

    public static class MouseButton extends InputEvent {
        private final int button;
        private final int action;

        /**
         * Forge's event also carries the held modifier keys, absent here.
         */
        public MouseButton(int button, int action) {
            this.button = button;
            this.action = action;
        }

        public int getButton() {
            return button;
        }

        public int getAction() {
            return action;
        }

        /** Before the screen sees the click; a listener returning true cancels it. */
        public static class Pre extends MouseButton {
            public static final CancellableEventBus<Pre> BUS = new CancellableEventBus<>();

            public Pre(int button, int action) {
                super(button, action);
            }
        }
    }
}
