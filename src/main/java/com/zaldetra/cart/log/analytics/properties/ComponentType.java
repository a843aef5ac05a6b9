/*
 * Enumerates UI component kinds for analytics, each mapped to a hyphenated label such as
 * "List-Item" that getValue returns; getEntries returns an EnumEntries list built once at class
 * load from values().
 */
package com.zaldetra.cart.log.analytics.properties;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ComponentType {
    BUTTON("Button"),
    LIST_ITEM("List-Item"),
    IMAGE("Image"),
    NOTIFICATION("Notification"),
    LINK_TEXT("Link-Text"),
    TOGGLE_BUTTON("Toggle-Button"),
    CAROUSEL_ITEM("Carousel-Item");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ComponentType(String value) {
        this.value = value;
    }

    public static EnumEntries<ComponentType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
