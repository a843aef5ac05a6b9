package com.zaldetra.cart.garage;

/**
 * getEntries lists the constants in declaration order. Reordering them changes their ordinals.
 */
public enum CarStatus {
    SUCCESS,
    DIVERGING_BRAND,
    PENDING_BRAND,
    UNKNOWN_BRAND;

    private static final enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static enums.EnumEntries<CarStatus> getEntries() {
        return $ENTRIES;
    }

    private CarStatus() {
    }
}
