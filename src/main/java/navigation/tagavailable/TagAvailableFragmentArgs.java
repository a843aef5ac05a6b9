/*
 * Arguments for the tag-available screen, read back from a navigation Bundle: a required
 * fromDashboard flag and an optional tagsLength count. Equality and hashing cover both values.
 */
package navigation.tagavailable;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;

public final class TagAvailableFragmentArgs implements NavArgs {
    public final boolean fromDashboard;
    public final int tagsLength;

    /**
     * Takes tagsLength first and fromDashboard second, the reverse of the field order, so callers
     * must not swap them.
     */
    public TagAvailableFragmentArgs(int tagsLength, boolean fromDashboard) {
        this.fromDashboard = fromDashboard;
        this.tagsLength = tagsLength;
    }

    public static TagAvailableFragmentArgs fromBundle(Bundle bundle) {
        // A missing fromDashboard key is an error, while a missing tagsLength falls back to 0
        // below.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", TagAvailableFragmentArgs.class, "fromDashboard")) {
            throw new IllegalArgumentException("Required argument \"fromDashboard\" is missing and does not have an android:defaultValue");
        }
        boolean fromDashboard = bundle.getBoolean("fromDashboard");
        int tagsLength = bundle.containsKey("tagsLength") ? bundle.getInt("tagsLength") : 0;
        return new TagAvailableFragmentArgs(tagsLength, fromDashboard);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TagAvailableFragmentArgs that = (TagAvailableFragmentArgs) object;
        if (fromDashboard != that.fromDashboard) {
            return false;
        }
        if (tagsLength != that.tagsLength) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For fromDashboard true and tagsLength 3 this gives 1231 * 31 + 3 = 38164; for false it
        // starts from 1237 * 31 = 38347.
        int result = Boolean.hashCode(fromDashboard) * 31;
        return Integer.hashCode(tagsLength) + result;
    }

    @Override
    public String toString() {
        return "TagAvailableFragmentArgs(fromDashboard=" + fromDashboard + ", tagsLength=" + tagsLength + ")";
    }
}
