/*
 * Describes the navigation from the failed card payment screen to the dashboard, with one flag,
 * openTagsTab, in its argument Bundle. The action id is fixed in the constructor, so equality and
 * hashing depend only on the flag.
 */
package app.bravolio.failnav;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class FromFailCardPaymentToDashboardAction implements NavDirections {

    public final boolean openTagsTab;

    public final int actionId;

    /**
     * The no-argument form leaves openTagsTab false.
     */
    public FromFailCardPaymentToDashboardAction() {
        this(false);
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so edits a caller makes to it do not reach this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("openTagsTab", this.openTagsTab);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FromFailCardPaymentToDashboardAction) && this.openTagsTab == ((FromFailCardPaymentToDashboardAction) other).openTagsTab;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.openTagsTab);
    }

    @Override
    public final String toString() {
        return app.bootstrap.NavArgsHelper.appendAndBuild(new StringBuilder("FromFailCardPaymentToDashboard(openTagsTab="), this.openTagsTab, ")");
    }

    public FromFailCardPaymentToDashboardAction(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
        this.actionId = 2131363029;
    }
}
