/*
 * Status values of a recall campaign, parceled by name. CarRecallInfo groups COMPLETE and
 * INCOMPLETE campaigns, and UNKNOWN ones land in neither group.
 */
package com.zaldetra.cart.garage;

import kotlin.enums.EnumEntries;

public enum CarRecallStatus {
    COMPLETE,
    INCOMPLETE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static EnumEntries<CarRecallStatus> getEntries() {
        return $ENTRIES;
    }

    private CarRecallStatus() {
    }
}
