/*
 * Ties each of four screens to a navigation resource id returned by getScreenId, as HasScreenId
 * requires; getEntries returns HOME, ORDERS, WALLET and PROFILE in declaration order.
 */
package com.zaldetra.cart.mobile;

import app.ui.decor.HasScreenId;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomePageScreen implements HasScreenId {
    HOME(R.id.homeFragment),
    ORDERS(R.id.transactionsPagerFragment),
    WALLET(R.id.walletFragment),
    PROFILE(R.id.profileMenuFragment);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int screenId;

    HomePageScreen(int screenId) {
        this.screenId = screenId;
    }

    @Override
    public int getScreenId() {
        return this.screenId;
    }

    public static EnumEntries<HomePageScreen> getEntries() {
        return $ENTRIES;
    }
}
