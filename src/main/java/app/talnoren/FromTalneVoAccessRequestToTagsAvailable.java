/*
 * Describes the navigation from the access-request screen to the post-migration tags-available
 * screen, passing the two values it was built with. Value equality and hashing cover both fields.
 */
package app.talnoren;

import androidx.navigation.NavDirections;

import android.os.Bundle;

/**
 * Passes fromDashboard and tagsLength on under the same keys that
 * TalneVoAccessRequestFragmentArgs reads.
 */
public final class FromTalneVoAccessRequestToTagsAvailable implements NavDirections {
    public final boolean fromDashboard;
    public final int tagsLength;

    /**
     * Note the order: `tagsLength` comes first and `fromDashboard` second, reversed from the field
     * order.
     */
    public FromTalneVoAccessRequestToTagsAvailable(int i, boolean z) {
        this.fromDashboard = z;
        this.tagsLength = i;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDashboard", this.fromDashboard);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Fixed for all instances, so it is left out of `equals` and `hashCode`.
        return R.id.action_talneVoAccessRequestFragment_to_tagsAvailablePostMigrationFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromTalneVoAccessRequestToTagsAvailable)) {
            return false;
        }
        FromTalneVoAccessRequestToTagsAvailable fromTalneVoAccessRequestToTagsAvailable = (FromTalneVoAccessRequestToTagsAvailable) obj;
        return this.fromDashboard == fromTalneVoAccessRequestToTagsAvailable.fromDashboard && this.tagsLength == fromTalneVoAccessRequestToTagsAvailable.tagsLength;
    }

    public int hashCode() {
        // For example, `fromDashboard` true and `tagsLength` 3 give 1231 * 31 + 3 = 38164.
        return (Boolean.hashCode(this.fromDashboard) * 31) + Integer.hashCode(this.tagsLength);
    }

    public String toString() {
        return "FromTalneVoAccessRequestToTagsAvailable(fromDashboard=" + this.fromDashboard + ", tagsLength=" + this.tagsLength + ')';
    }
}
