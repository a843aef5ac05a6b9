/*
 * Lists the invite campaigns, here a single constant, and exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.zaldetra.cart.invite;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InviteCodeCampaign {
    BRAVOLIO,
    ;

    private static final EnumEntries<InviteCodeCampaign> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InviteCodeCampaign> getEntries() {
        // Every call returns the same shared list.
        return $ENTRIES;
    }
}
