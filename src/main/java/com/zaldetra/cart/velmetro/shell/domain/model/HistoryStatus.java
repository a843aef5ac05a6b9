/*
 * Possible states of a ShellHistory record. ShellHistory parcels a status by its name(), so
 * renaming a constant breaks reading parcels written earlier.
 */
package com.zaldetra.cart.velmetro.shell.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoryStatus {
    PAYMENT_APPROVED,
    ERROR_FINISH_VELMETRO,
    PAYMENT_NOT_AUTHORIZED,
    FUELLED_AUTHORIZED,
    VELMETRO_AUTHORIZED;

    private static final EnumEntries<HistoryStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HistoryStatus> getEntries() {
        return $ENTRIES;
    }
}
