/*
 * Lists the two surfaces a dashboard card can target, MOBILE and HEADUNIT, and caches their
 * entries once at class load for getEntries; the Companion holds no members.
 */
package com.zaldetra.cart.mobile.ui.dashboard.mobile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DashboardCardAvailability {

    MOBILE,

    HEADUNIT;

    private static final EnumEntries<DashboardCardAvailability> entries =
            EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries<DashboardCardAvailability> getEntries() {
        return entries;
    }

    public static final class Companion {}
}
