/*
 * Navigation directions from account picking to the email login screen. They carry a phone number
 * and a changing-number flag. getArguments packs these into a new Bundle on every call, under the
 * keys "phoneNumber" and "isChangingNumber". Equality and hashing use both values and ignore the
 * fixed action id.
 */
package app.login.account;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class FromLoginAccountPickToLoginEmail implements NavDirections {

    public final String phoneNumber;

    public final boolean isChangingNumber;

    public final int actionId;

    public FromLoginAccountPickToLoginEmail() {
        // With no arguments, the phone number is "--" and the flag is false.
        this("--", false);
    }

    public FromLoginAccountPickToLoginEmail(String phoneNumber, boolean isChangingNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.isChangingNumber = isChangingNumber;
        // The action id is the same fixed value for every instance; the arguments are the only
        // thing that varies.
        this.actionId = 2131363061;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        bundle.putBoolean("isChangingNumber", this.isChangingNumber);
        return bundle;
    }

    @Override
    public final String toString() {
        return "FromLoginAccountPickToLoginEmail(phoneNumber=" + this.phoneNumber + ", isChangingNumber=" + this.isChangingNumber + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.phoneNumber.hashCode();
       // Worked example for the no-argument directions: "--".hashCode() is 45*31+45 = 1440, then
       // 1440*31 + Boolean.hashCode(false), which is 1237, gives 45877.
       return result * 31 + Boolean.hashCode(this.isChangingNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } 
        if (!(other instanceof FromLoginAccountPickToLoginEmail)) {
            return false;
        } 
        FromLoginAccountPickToLoginEmail that = (FromLoginAccountPickToLoginEmail)other;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
            return false;
        } 
        // Both fields must match, so the same number with a different flag gives directions that
        // are not equal.
        return this.isChangingNumber == that.isChangingNumber;
    }

}
