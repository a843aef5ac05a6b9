/*
 * Names the tracing points for food, fuel and toll flows as bare constants with no payload;
 * getEntries lists them in declaration order.
 */
package com.zaldetra.cart.log.tracing;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TracesEnum {
    FOOD_LIST_MENU,
    FOOD_LIST_MENU_AUTO,
    FOOD_CREATE_ORDER,
    FUEL_STATION_LIST,
    TOLL_DASHBOARD,
    TOLL_TAGS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TracesEnum> getEntries() {
        return $ENTRIES;
    }
}
