/*
 * Four states of the car navigation host: login warning, credit card warning, dashboard and
 * running; getEntries returns them in declaration order.
 */
package com.zaldetra.cart.mobile.auto.container.interaction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeCarNavHostState {
    LOGIN_WARNING,
    CREDIT_CARD_WARNING,
    DASHBOARD,
    IS_RUNNING;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HomeCarNavHostState> getEntries() {
        return $ENTRIES;
    }
}
