/*
 * Three modes decide through isLeft whether something counts as left, given only whether it is an
 * inventory, and next() steps through them in a fixed loop.
 */
package ralsarix.castiainvtools.enums;

/**
 * next() cycles INVENTORY_ONLY, EVERYTHING, NONE and back to INVENTORY_ONLY.
 */
public enum LeftMode {
    INVENTORY_ONLY {
        @Override
        public boolean isLeft(boolean isInv) {
            // True only when isInv is true.
            return isInv;
        }

        @Override
        public LeftMode next() {
            return LeftMode.EVERYTHING;
        }
    },
    EVERYTHING {
        @Override
        public boolean isLeft(boolean isInv) {
            return true;
        }

        @Override
        public LeftMode next() {
            return LeftMode.NONE;
        }
    },
    NONE {
        @Override
        public boolean isLeft(boolean isInv) {
            return false;
        }

        @Override
        public LeftMode next() {
            // Wraps back to the first constant, so three calls to next() from any mode return to
            // that mode.
            return INVENTORY_ONLY;
        }
    };

    /**
     * Each constant answers for itself: EVERYTHING returns true and NONE returns false whatever
     * isInv is.
     */
    public abstract boolean isLeft(boolean isInv);
    public abstract LeftMode next();
}
