package com.zaldetra.cart.mobile.ui.profile.account;

public enum ProfileAccountTab {
    PERSONAL_DATA,
    CONTACT_DATA;

    /**
     * Follows declaration order: PERSONAL_DATA first, CONTACT_DATA second.
     */
    private static final yq.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.a(values());

    public static yq.EnumEntries<ProfileAccountTab> getEntries() {
        return ENTRIES;
    }
}
