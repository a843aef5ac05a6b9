/*
 * Carries the two boolean navigation arguments of the user name screen and rebuilds them from a
 * Bundle, defaulting each flag to false when its key is absent. Value equality, hashing and
 * toString cover both flags.
 */
package username;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;

public final class UserNameFragmentArgs implements NavArgs {
    public final boolean isCartUser;
    public final boolean isJustLogin;

    public UserNameFragmentArgs() {
        this(false, false);
    }

    public static final UserNameFragmentArgs fromBundle(Bundle bundle) {
        // isCartUser's presence is checked through NavArgsHelper and isJustLogin's directly with
        // containsKey. Either way a missing key gives false, so an empty bundle yields (false,
        // false).
        boolean isCartUser = NavArgsHelper.hasArgument(bundle, "bundle", UserNameFragmentArgs.class, "isCartUser") ? bundle.getBoolean("isCartUser") : false;
        boolean isJustLogin = bundle.containsKey("isJustLogin") ? bundle.getBoolean("isJustLogin") : false;
        return new UserNameFragmentArgs(isCartUser, isJustLogin);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserNameFragmentArgs)) {
            return false;
        }
        UserNameFragmentArgs other = (UserNameFragmentArgs) o;
        boolean isCartUser = other.isCartUser;
        if (this.isCartUser != isCartUser) {
            return false;
        }
        return isJustLogin == other.isJustLogin;
    }

    @Override
    public final int hashCode() {
        // Both false gives 1237*31 + 1237 = 39584; both true gives 1231*31 + 1231 = 39392.
        int i = Boolean.hashCode(isCartUser) * 31;
        return Boolean.hashCode(isJustLogin) + i;
    }

    @Override
    public final String toString() {
        return "UserNameFragmentArgs(isCartUser=" + isCartUser + ", isJustLogin=" + isJustLogin + ")";
    }

    public UserNameFragmentArgs(boolean isCartUser, boolean isJustLogin) {
        this.isCartUser = isCartUser;
        this.isJustLogin = isJustLogin;
    }
}
