/*
 * Holds the navigation arguments of the email selector screen: a phone number and a flag for
 * whether the number is being changed. fromBundle rebuilds them from a Bundle, and any missing
 * value takes the default "--" or false, the same defaults the no-argument constructor uses.
 */
package login2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LoginEmailSelectorFragmentArgs implements NavArgs {
    public final boolean isChangingNumber;
    public final String phoneNumber;

    public LoginEmailSelectorFragmentArgs() {
        this("--", false);
    }

    public LoginEmailSelectorFragmentArgs(String phoneNumber, boolean isChangingNumber) {
        // Rejecting null here lets hashCode call phoneNumber.hashCode without a check.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.isChangingNumber = isChangingNumber;
    }

    public static final LoginEmailSelectorFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // An absent phoneNumber key gives "--", but a key that is present and mapped to null
        // throws IllegalArgumentException instead of taking the default.
        if (NavArgsHelper.hasArgument(bundle, "bundle", LoginEmailSelectorFragmentArgs.class, "phoneNumber")) {
            str = bundle.getString("phoneNumber");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "--";
        }
        // The flag is read only if its key exists and is false otherwise. For example, a bundle
        // with phoneNumber "555" and no flag gives ("555", false).
        return new LoginEmailSelectorFragmentArgs(str, bundle.containsKey("isChangingNumber") ? bundle.getBoolean("isChangingNumber") : false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginEmailSelectorFragmentArgs)) {
            return false;
        }
        LoginEmailSelectorFragmentArgs other2 = (LoginEmailSelectorFragmentArgs) other;
        if (!Intrinsics.areEqual(this.phoneNumber, other2.phoneNumber)) {
            return false;
        }
        if (this.isChangingNumber == other2.isChangingNumber) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the phone hash by 31 and adds the flag hash. A false flag adds
        // Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.isChangingNumber) + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoginEmailSelectorFragmentArgs(phoneNumber=" + this.phoneNumber + ", isChangingNumber=" + this.isChangingNumber + ")";
    }
}
