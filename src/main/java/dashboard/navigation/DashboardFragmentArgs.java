/*
 * Carries the single openTagsTab flag handed to the dashboard screen by the Navigation component;
 * fromBundle rebuilds it from a Bundle, and instances compare and hash by that flag alone.
 */
package dashboard.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

public final class DashboardFragmentArgs implements NavArgs {
    public final boolean openTagsTab;

    public DashboardFragmentArgs() {
        this(false);
    }

    /**
     * The flag is read only when NavArgsHelper.hasArgument reports the key present. An absent key
     * yields false, the same default as the no-argument constructor, so a bundle without
     * openTagsTab still produces valid arguments.
     */
    public static final DashboardFragmentArgs fromBundle(Bundle bundle) {
        boolean openTagsTab;
        if (NavArgsHelper.hasArgument(bundle, "bundle", DashboardFragmentArgs.class, "openTagsTab")) {
            openTagsTab = bundle.getBoolean("openTagsTab");
        } else {
            openTagsTab = false;
        }
        return new DashboardFragmentArgs(openTagsTab);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardFragmentArgs)) {
            return false;
        }
        DashboardFragmentArgs dashboardFragmentArgs = (DashboardFragmentArgs) obj;
        if (this.openTagsTab != dashboardFragmentArgs.openTagsTab) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal flags give equal hashes, which keeps hashCode consistent with equals.
        return Boolean.hashCode(this.openTagsTab);
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("DashboardFragmentArgs(openTagsTab="), this.openTagsTab, ")");
    }

    public DashboardFragmentArgs(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
    }
}
