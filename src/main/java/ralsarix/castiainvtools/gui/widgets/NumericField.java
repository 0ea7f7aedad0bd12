package ralsarix.castiainvtools.gui.widgets;

import ralsarix.utils.widgets.NumericTextField;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Number field with no listener and no upper bound, read with getInt.
 */
public class NumericField extends NumericTextField
{
    public NumericField(Font font, int x, int y, int width, int height, Component message, int value)
    {
        super(font, x, y, width, height, 0, Integer.MAX_VALUE, value, field -> {});
        setMessage(message.getString());
    }

    /**
     * An empty field counts as 0.
     */
    public int getInt()
    {
        return getText().isEmpty() ? 0 : Integer.parseInt(getText());
    }
}
