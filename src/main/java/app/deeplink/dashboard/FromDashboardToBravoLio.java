/*
 * Navigation directions from the dashboard to the BravoLio screen, passing one deep-link string as
 * the deepLink argument.
 */
package app.deeplink.dashboard;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class FromDashboardToBravoLio implements NavDirections {
    public final String deepLink;

    public FromDashboardToBravoLio(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int getActionId() {
        // navigation action id
        return 2131363012;
    }

    public int hashCode() {
        // Hashing requires a non-null deepLink, because it is dereferenced here; equals and
        // getArguments accept null.
        return this.deepLink.hashCode();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored as a string under "deepLink", a null value included.
        bundle.putString("deepLink", this.deepLink);
        return bundle;
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromDashboardToBravoLio(deepLink="), this.deepLink, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToBravoLio)) {
            return false;
        }
        // Two null deep links count as equal; otherwise String.equals decides.
        if (!Intrinsics.areEqual(this.deepLink, ((FromDashboardToBravoLio) obj).deepLink)) {
            return false;
        }
        return true;
    }
}
