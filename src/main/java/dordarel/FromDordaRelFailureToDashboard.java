/*
 * Describes one navigation action to the dashboard, carrying a single openTagsTab flag as its
 * Bundle argument. Both constructors set the same action id; the no-argument one passes false.
 */
package dordarel;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromDordaRelFailureToDashboard implements NavDirections {
    public final int actionId;
    public final boolean openTagsTab;

    public FromDordaRelFailureToDashboard() {
        this(false);
    }

    /**
     * Builds a new Bundle on each call, so changes a caller makes to it do not reach this object.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("openTagsTab", this.openTagsTab);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Only openTagsTab is compared, since actionId is the same for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDordaRelFailureToDashboard)) {
            return false;
        }
        return this.openTagsTab == ((FromDordaRelFailureToDashboard) obj).openTagsTab;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.openTagsTab);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromDordaRelFailureToDashboard(openTagsTab="), this.openTagsTab, ")");
    }

    public FromDordaRelFailureToDashboard(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
        this.actionId = R.id.fromDordaRelFailureToDashboard;
    }
}
