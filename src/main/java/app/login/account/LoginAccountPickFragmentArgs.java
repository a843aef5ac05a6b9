/*
 * Navigation arguments for the account-pick screen, holding one non-null phone number. fromBundle
 * reads the number from a Bundle and falls back to "--" when the argument is absent.
 */
package app.login.account;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class LoginAccountPickFragmentArgs implements NavArgs {

    public final String phoneNumber;

    public LoginAccountPickFragmentArgs(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public LoginAccountPickFragmentArgs() {
        this("--");
    }

    /**
     * There are three outcomes: if the key is absent, the result holds "--"; if it is present with
     * a string, that string is used; if it is present but null, IllegalArgumentException is
     * thrown. An explicit null is therefore treated differently from a missing key.
     */
    public static final LoginAccountPickFragmentArgs fromBundle(Bundle bundle) {
        String str = "--";
        String phoneNumber;
        if (NavArgsHelper.hasArgument(bundle, "bundle", LoginAccountPickFragmentArgs.class, "phoneNumber")) {
            phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            phoneNumber = str;
        }
        return new LoginAccountPickFragmentArgs(phoneNumber);
    }

    @Override
    public final String toString() {
        return "LoginAccountPickFragmentArgs(phoneNumber=" + this.phoneNumber + ")";
    }

    @Override
    public final int hashCode() {
        // Hashing depends on the phone number only, so two instances with equal numbers hash
        // alike, as their equals requires.
        return this.phoneNumber.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginAccountPickFragmentArgs)) return false;
        LoginAccountPickFragmentArgs o = (LoginAccountPickFragmentArgs) other;
        if (!Intrinsics.areEqual(this.phoneNumber, o.phoneNumber)) return false;
        return true;
    }

}
