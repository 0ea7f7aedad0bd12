// Stand-in for Minecraft's narration entry (no narrator in the stand-in: nothing is narrated).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    enum NarrationPriority {
        NONE, HOVERED, FOCUSED
    }

    default NarrationPriority narrationPriority() {
        return NarrationPriority.NONE;
    }

    default void updateNarration(NarrationElementOutput output) {
    }

    default NarrationPriority m_142684_() { return narrationPriority(); }
    default void m_142291_(NarrationElementOutput output) { updateNarration(output); }
}
