package com.zaldetra.cart.mobile.auto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getEntries returns DASHBOARD, VELMETRO, VELMETRO_LIST in declaration order. Companion holds no
 * members.
 */
public enum MenuItem {
    DASHBOARD,
    VELMETRO,
    VELMETRO_LIST;
    
    public static final Companion Companion = new Companion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuItem> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }
}
