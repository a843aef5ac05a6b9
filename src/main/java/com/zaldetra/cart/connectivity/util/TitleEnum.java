/*
 * Three fixed values, with getEntries handing out one Kotlin EnumEntries list built once from
 * values() when the class loads.
 */
package com.zaldetra.cart.connectivity.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TitleEnum {
    TITLE,
    RICH_TEXT,
    FEATURE_GRID;

    private static final EnumEntries<TitleEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TitleEnum> getEntries() {
        return $ENTRIES;
    }
}
