/*
 * Enumerates screens reported to analytics; each constant keeps a human-readable label, which may
 * contain spaces as in "Pump Code", returned by getValue, and getEntries exposes the constants in
 * declaration order.
 */
package com.zaldetra.cart.log.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    MAP("Map"),
    LIST("List"),
    TUTORIAL("Tutorial"),
    PUMP_CODE("Pump Code"),
    MERCHANT_SIGNUP("Merchant Sign Up"),
    DASHBOARD("Dashboard"),
    CART("Cart"),
    PAYMENT("Payment");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ScreenType(String value) {
        this.value = value;
    }

    public static EnumEntries<ScreenType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
