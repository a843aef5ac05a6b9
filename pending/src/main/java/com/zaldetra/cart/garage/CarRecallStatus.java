package com.zaldetra.cart.garage;

/**
 * Constants are parcelled by name, so renaming one makes valueOf fail on read.
 */
public enum CarRecallStatus {
    COMPLETE,
    INCOMPLETE,
    UNKNOWN;

    private static final enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static enums.EnumEntries<CarRecallStatus> getEntries() {
        return $ENTRIES;
    }

    private CarRecallStatus() {
    }
}
