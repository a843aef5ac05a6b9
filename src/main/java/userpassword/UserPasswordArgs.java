/*
 * Holds the navigation arguments of the user password screen, which are two flags that default to
 * false. fromBundle reads them, and the two values together define equality and the hash.
 */
package userpassword;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class UserPasswordArgs implements NavArgs {
    public final boolean isCartUser;
    public final boolean isJustLogin;

    public UserPasswordArgs() {
        this(false, false);
    }

    public UserPasswordArgs(boolean isCartUser, boolean isJustLogin) {
        this.isCartUser = isCartUser;
        this.isJustLogin = isJustLogin;
    }

    public static final UserPasswordArgs fromBundle(Bundle bundle) {
        // A flag is read only if the key is present and is false otherwise. isCartUser checks for
        // its key through the navigation helper, while isJustLogin uses containsKey directly.
        boolean isCartUser = NavArgsHelper.hasArgument(bundle, "bundle", UserPasswordArgs.class, "isCartUser") ? bundle.getBoolean("isCartUser") : false;
        boolean isJustLogin = bundle.containsKey("isJustLogin") ? bundle.getBoolean("isJustLogin") : false;
        return new UserPasswordArgs(isCartUser, isJustLogin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPasswordArgs)) {
            return false;
        }
        UserPasswordArgs userPasswordArgs = (UserPasswordArgs) obj;
        return this.isCartUser == userPasswordArgs.isCartUser && this.isJustLogin == userPasswordArgs.isJustLogin;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the isCartUser hash plus the isJustLogin hash. For example, with
        // both true, 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.isJustLogin) + (Boolean.hashCode(this.isCartUser) * 31);
    }

    @Override
    public final String toString() {
        return "UserPasswordFragmentArgs(isCartUser=" + this.isCartUser + ", isJustLogin=" + this.isJustLogin + ")";
    }
}
