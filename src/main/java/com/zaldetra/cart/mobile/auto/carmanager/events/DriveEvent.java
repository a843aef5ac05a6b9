/*
 * Two states a drive event can report, moving or stopped; getEntries lists them in declaration
 * order and Companion holds no members.
 */
package com.zaldetra.cart.mobile.auto.carmanager.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriveEvent {
    MOVING,
    STOPPED;
    
    public static final Companion Companion = new Companion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DriveEvent> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
    }
}
