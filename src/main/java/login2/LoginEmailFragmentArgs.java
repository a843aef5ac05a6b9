/*
 * Holds the two navigation arguments of the login email screen, a phone number and a
 * changing-number flag, and rebuilds them from a Bundle. Missing values take the same defaults as
 * the no-argument constructor: "--" for the phone number and false for the flag. Equality, hashing
 * and the text form cover both fields.
 */
package login2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LoginEmailFragmentArgs implements NavArgs {
    public final boolean isChangingNumber;
    public final String phoneNumber;

    public LoginEmailFragmentArgs() {
        this("--", false);
    }

    public LoginEmailFragmentArgs(String phoneNumber, boolean isChangingNumber) {
        // A null phone number is rejected here, so each instance holds a non-null string.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.isChangingNumber = isChangingNumber;
    }

    public static final LoginEmailFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // Only a missing phoneNumber key falls back to "--"; a key that is present with a null
        // value throws IllegalArgumentException. For example, a bundle holding only
        // isChangingNumber=true gives phoneNumber "--" and isChangingNumber true.
        if (NavArgsHelper.hasArgument(bundle, "bundle", LoginEmailFragmentArgs.class, "phoneNumber")) {
            str = bundle.getString("phoneNumber");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "--";
        }
        return new LoginEmailFragmentArgs(str, bundle.containsKey("isChangingNumber") ? bundle.getBoolean("isChangingNumber") : false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginEmailFragmentArgs)) {
            return false;
        }
        LoginEmailFragmentArgs other2 = (LoginEmailFragmentArgs) other;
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
        // For example, a phone hash h with the flag true gives 31*h + 1231, because
        // Boolean.hashCode(true) is 1231; overflow wraps around silently.
        return Boolean.hashCode(this.isChangingNumber) + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoginEmailFragmentArgs(phoneNumber=" + this.phoneNumber + ", isChangingNumber=" + this.isChangingNumber + ")";
    }
}
