/*
 * Kinds of dealer maintenance, REPAIR or UNKNOWN. GarageDealerMaintenance parcels the constant by
 * name, so renaming one breaks reading older parcels.
 */
package com.zaldetra.cart.garage;

import kotlin.enums.EnumEntries;

public enum DealerMaintenanceType {
    REPAIR,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static EnumEntries<DealerMaintenanceType> getEntries() {
        return $ENTRIES;
    }

    private DealerMaintenanceType() {
    }
}
