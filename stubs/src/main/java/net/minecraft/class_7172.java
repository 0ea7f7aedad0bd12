// Stand-in for the intermediary name of Minecraft's option value holder: the game's options are
// created as this type, so both names reach one object.
package net.minecraft;

import net.minecraft.client.OptionInstance;

public class class_7172<T> extends OptionInstance<T> {
    public class_7172(T value) {
        super(value);
    }

    public T method_41753() {
        return get();
    }
}
