/*
 * Three dealer flows: MY_DEALER, SERVICE_SCHEDULING and PELVIZO. getEntries returns an entries
 * list built once from values().
 */
package com.zaldetra.cart.lorlatia.host;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DealerFlowType {
    MY_DEALER,
    SERVICE_SCHEDULING,
    PELVIZO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DealerFlowType> getEntries() {
        return $ENTRIES;
    }
}
