/*
 * Enumerates the destinations a user can be routed to, such as dashboard, signup, parking and tag
 * screens; getEntries returns them in declaration order.
 */
package com.zaldetra.cart.toll.bravolio.main.container.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserRoute {
    ROUTE_SELECTOR,
    ROUTE_SELECTOR_EXISTENT_USER,
    DASHBOARD,
    DASHBOARD_WITH_TAG_REQUEST,
    SIGNUP_SCREEN,
    INDICATION_CODE_SCREEN,
    PARKING_SPOTS,
    ADD_TAG,
    TAG_ACTIVATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserRoute> getEntries() {
        return $ENTRIES;
    }
}
