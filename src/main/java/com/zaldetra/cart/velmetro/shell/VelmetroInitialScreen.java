/*
 * Lists three possible initial screens, and getEntries returns them as an immutable list in
 * declaration order.
 */
package com.zaldetra.cart.velmetro.shell;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VelmetroInitialScreen {
    ETHANOL_BANNER,
    FIAT_BENEFIT_BANNER,
    FUEL_MAP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VelmetroInitialScreen> getEntries() {
        return $ENTRIES;
    }
}
