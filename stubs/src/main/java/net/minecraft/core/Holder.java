// Stand-in for Minecraft's registry holder: a value with its registered name.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface Holder<T> {
    T value();

    String getRegisteredName();

    class Reference<T> implements Holder<T> {
        private final Identifier key;
        private final T value;

        public Reference(Identifier key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T value() {
            // A null value is returned here; Minecraft's Reference throws while unbound.
            return value;
        }

        @Override
        public String getRegisteredName() {
            return key == null ? "[unregistered]" : key.toString();
        }
    }
}
