/*
 * Navigation action to the dashboard from the TalneVo failure screen; it always passes an
 * openTagsTab flag in its arguments.
 */
package tag.portability;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zaldetra.cart.R;

public final class FromTalneVoFailureToDashboard implements NavDirections {
    public final boolean openTagsTab;
    public final int actionId = R.id.from_talneVoFailure_to_dashboard;

    /**
     * Defaults openTagsTab to false.
     */
    public FromTalneVoFailureToDashboard() {
        this(false);
    }

    public FromTalneVoFailureToDashboard(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key is written even when the flag is false, so the destination always finds it.
        result.putBoolean("openTagsTab", this.openTagsTab);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromTalneVoFailureToDashboard)) {
            return false;
        }
        FromTalneVoFailureToDashboard that = (FromTalneVoFailureToDashboard) other;
        return this.openTagsTab == that.openTagsTab;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, which is consistent with equals
     * comparing the single flag.
     */
    public int hashCode() {
        return Boolean.hashCode(this.openTagsTab);
    }

    public String toString() {
        return "FromTalneVoFailureToDashboard(openTagsTab=" + this.openTagsTab + ")";
    }
}
