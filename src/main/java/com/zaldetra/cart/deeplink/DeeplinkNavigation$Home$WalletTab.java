/*
 * Value route for "/home/wallet" carrying the tab query parameter; parse builds it in place of a
 * WalletDeeplink match, and equality and hashing use tab only.
 */
package com.zaldetra.cart.deeplink;

import android.net.Uri;


import java.io.Serializable;
import java.util.Objects;
import app.bootstrap.NavArgsHelper;

public final class DeeplinkNavigation$Home$WalletTab extends Deeplink implements Serializable {
    public final String tab;

    public final Uri uri;

    public DeeplinkNavigation$Home$WalletTab(String str) {
        super("/home/wallet");
        this.tab = str;
        this.uri = Uri.parse(cartRoute + "/wallet?tab=" + str);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("WalletTab(tab="), this.tab, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeeplinkNavigation$Home$WalletTab) && Objects.equals(this.tab, ((DeeplinkNavigation$Home$WalletTab) obj).tab);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tab must be non-null here; parse passes "" when the parameter is absent.
        return this.tab.hashCode();
    }
}
