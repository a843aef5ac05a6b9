/*
 * Names the device platforms for analytics, each carrying the label getValue returns; getEntries
 * hands out one shared EnumEntries list created from values() when the enum loads.
 */
package com.zaldetra.cart.log.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    MOBILE("Mobile"),
    AUTO("Auto"),
    AUTOMOTIVE("Automotive");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DeviceType(String value) {
        this.value = value;
    }

    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
