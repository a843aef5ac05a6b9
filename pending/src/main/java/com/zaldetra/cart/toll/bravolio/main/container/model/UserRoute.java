package com.zaldetra.cart.toll.bravolio.main.container.model;

import kotlin.enums.EnumEntriesKt;

/**
 * Screens the container can route to. getEntries lists them in declaration order.
 */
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

    private static final yq.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static yq.a_2<UserRoute> getEntries() {
        return $ENTRIES;
    }
}
