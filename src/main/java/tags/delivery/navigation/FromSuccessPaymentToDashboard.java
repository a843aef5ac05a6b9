/*
 * Navigation direction to the dashboard that carries a single flag telling it whether to open the
 * tags tab. The action id is fixed at construction and is the same for every instance, which is
 * why equals and hashCode consider only the flag.
 */
package tags.delivery.navigation;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromSuccessPaymentToDashboard implements NavDirections {
    public final boolean openTagsTab;
    public final int actionId;

    public FromSuccessPaymentToDashboard(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
        this.actionId = R.id.from_successPayment_to_dashboard;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so callers can modify it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("openTagsTab", this.openTagsTab);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FromSuccessPaymentToDashboard)) {
            return false;
        } else {
            FromSuccessPaymentToDashboard other = (FromSuccessPaymentToDashboard)object;
            return this.openTagsTab == other.openTagsTab;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.openTagsTab);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromSuccessPaymentToDashboard(openTagsTab="), this.openTagsTab, ")");
    }

    /**
     * With no argument, the tags tab is not opened.
     */
    public FromSuccessPaymentToDashboard() {
        this(false);
    }
}
