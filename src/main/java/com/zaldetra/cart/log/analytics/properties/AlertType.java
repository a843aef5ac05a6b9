/*
 * Lists alert severities for analytics properties, each carrying the display string returned by
 * getValue; getEntries exposes the constants as one EnumEntries list built from values().
 */
package com.zaldetra.cart.log.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AlertType {
    WARNING("Warning"),
    ERROR("Error"),
    INFORMATIVE("Informative");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AlertType(String value) {
        this.value = value;
    }

    public static EnumEntries<AlertType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
