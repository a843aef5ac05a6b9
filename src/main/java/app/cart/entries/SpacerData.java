/*
 * Describes a spacer by a fixed size and a resource id, with equality based on both values.
 */
package app.cart.entries;

/**
 * Entry that simply shows an empty space
 */
public final class SpacerData extends EntryData {

    /**
     * Always 0, because it is final and set inline. It still takes part in equals, hashCode and
     * toString.
     */
    public final float spaceSize = 0;
    public final int spaceResId;


    public SpacerData() {
        // The mask 3 includes the bit with value 2, so this constructor stores -1 and ignores the
        // 0 it passes.
        this(0, 3);
    }

    /**
     * Bit 2 of {@code defaultsMask} selects the default resource id (-1).
     */
    public SpacerData(int spaceResId, int defaultsMask) {
        // For example, (5, 0) keeps 5, while (5, 2) and (5, 3) both store -1. The bit with value 1
        // has no effect.
        this.spaceResId = (defaultsMask & 2) != 0 ? -1 : spaceResId;
    }


    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpacerData)) {
            return false;
        }
        SpacerData spacerData = (SpacerData) o;
        return Float.compare(this.spaceSize, spacerData.spaceSize) == 0 && this.spaceResId == spacerData.spaceResId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.spaceResId) + Float.hashCode(this.spaceSize) * 31;
    }

    public final String toString() {
        return "SpacerData(spaceSize=" + this.spaceSize + ", spaceResId=" + this.spaceResId + ")";
    }
}
