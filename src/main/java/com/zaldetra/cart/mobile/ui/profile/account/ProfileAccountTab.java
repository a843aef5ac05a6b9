/*
 * Two account tabs, personal data then contact data, returned in that order by getEntries.
 */
package com.zaldetra.cart.mobile.ui.profile.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileAccountTab {
    PERSONAL_DATA,
    CONTACT_DATA;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfileAccountTab> getEntries() {
        return ENTRIES;
    }
}
