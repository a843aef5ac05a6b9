/*
 * Tells the garage screen which flow it serves, PELVIZO or SCHEDULING_ONLINE. getEntries returns a
 * cached entries list.
 */
package com.zaldetra.cart.lorlatia.garage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GarageContext {
    PELVIZO,
    SCHEDULING_ONLINE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GarageContext> getEntries() {
        return $ENTRIES;
    }
}
