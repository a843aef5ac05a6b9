/*
 * Reads the access-request screen's arguments from a navigation bundle into an immutable value
 * with value equality.
 */
package app.talnoren;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class TalneVoAccessRequestFragmentArgs implements NavArgs {
    public final boolean fromDashboard;
    public final int tagsLength;

    /**
     * Takes `tagsLength` first and `fromDashboard` second, the same order as the matching
     * directions class.
     */
    public TalneVoAccessRequestFragmentArgs(int i, boolean z) {
        this.fromDashboard = z;
        this.tagsLength = i;
    }

    /**
     * `fromDashboard` is required and throws `IllegalArgumentException` when absent. `tagsLength`
     * is optional and defaults to 0. A bundle with only `tagsLength` still fails.
     */
    public static final TalneVoAccessRequestFragmentArgs fromBundle(Bundle bundle) {
        int i;
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(TalneVoAccessRequestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromDashboard")) {
            boolean z = bundle.getBoolean("fromDashboard");
            if (bundle.containsKey("tagsLength")) {
                i = bundle.getInt("tagsLength");
            } else {
                i = 0;
            }
            return new TalneVoAccessRequestFragmentArgs(i, z);
        }
        throw new IllegalArgumentException("Required argument \"fromDashboard\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVoAccessRequestFragmentArgs)) {
            return false;
        }
        TalneVoAccessRequestFragmentArgs talneVoAccessRequestFragmentArgs = (TalneVoAccessRequestFragmentArgs) obj;
        return this.fromDashboard == talneVoAccessRequestFragmentArgs.fromDashboard && this.tagsLength == talneVoAccessRequestFragmentArgs.tagsLength;
    }

    public int hashCode() {
        // Same formula as the directions class. For example, false and 0 give 1237 * 31 = 38347.
        return (Boolean.hashCode(this.fromDashboard) * 31) + Integer.hashCode(this.tagsLength);
    }

    public String toString() {
        return "TalneVoAccessRequestFragmentArgs(fromDashboard=" + this.fromDashboard + ", tagsLength=" + this.tagsLength + ')';
    }
}
