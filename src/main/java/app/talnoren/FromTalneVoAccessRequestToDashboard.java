/*
 * Describes the navigation from the access-request screen to the dashboard, carrying a single
 * `openTagsTab` flag in the argument bundle.
 */
package app.talnoren;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class FromTalneVoAccessRequestToDashboard implements NavDirections {
    public final int actionId;
    public final boolean openTagsTab;

    public FromTalneVoAccessRequestToDashboard() {
        // Defaults `openTagsTab` to false.
        this(false);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the flag under exactly this key.
        bundle.putBoolean("openTagsTab", this.openTagsTab);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public FromTalneVoAccessRequestToDashboard(boolean z) {
        this.openTagsTab = z;
        // The action id is the same for every instance, which is why `equals` and `hashCode`
        // consider only `openTagsTab`.
        this.actionId = R.id.action_talneVoAccessRequestFragment_to_bravoLioDashboardFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromTalneVoAccessRequestToDashboard)) {
            return false;
        }
        return this.openTagsTab == ((FromTalneVoAccessRequestToDashboard) obj).openTagsTab;
    }

    public int hashCode() {
        // Takes only two values: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.openTagsTab);
    }

    public String toString() {
        return "FromTalneVoAccessRequestToDashboard(openTagsTab=" + this.openTagsTab + ')';
    }
}
