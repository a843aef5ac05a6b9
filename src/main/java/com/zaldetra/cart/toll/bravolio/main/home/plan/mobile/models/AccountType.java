/*
 * Account kinds offered for selection, each with a fixed numeric id: CHECKING_ACCOUNT is 1 and
 * SAVING_ACCOUNT is 2.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AccountType {
    CHECKING_ACCOUNT(1),
    SAVING_ACCOUNT(2);


    /**
     * The entries list is built once from values() and reused on each getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    private final long id;

    public static EnumEntries<AccountType> getEntries() {
        return $ENTRIES;
    }

    AccountType(long j) {
        this.id = j;
    }

    public final long getId() {
        return this.id;
    }

    public static final class Companion {
    }
}
