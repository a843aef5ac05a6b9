package com.zaldetra.cart.legal.aldavo.garage.domain.service;

import kotlin.enums.a_2;

/**
 * Tells adding a new car apart from updating an existing one.
 */
public enum CarEventType {
    Adding,
    Updating;
    private static final yq.a_2 $ENTRIES = a_2.a(values());

    public static yq.a_2<CarEventType> getEntries() {
        return $ENTRIES;
    }
}
