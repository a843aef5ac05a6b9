/*
 * Describes the route from the login code screen to the email selector, carrying a phone number
 * and an isChangingNumber flag as arguments. The constructor always sets the action id to that
 * route's resource id. Equality and the hash cover both arguments but not the action id, which is
 * the same for every instance.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.zaldetra.cart.R;

public final class LoginCodeToEmailSelectorAction implements NavDirections {
    public final String phoneNumber;
    public final boolean isChangingNumber;
    public final int actionId;

    public LoginCodeToEmailSelectorAction() {
        // The defaults are the literal "--" and false.
        this("--", false);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        bundle.putBoolean("isChangingNumber", this.isChangingNumber);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginCodeToEmailSelectorAction)) {
            return false;
        }
        LoginCodeToEmailSelectorAction loginCodeToEmailSelectorAction = (LoginCodeToEmailSelectorAction) obj;
        // Both arguments must match for two actions to be equal.
        if (!Intrinsics.areEqual(this.phoneNumber, loginCodeToEmailSelectorAction.phoneNumber) || this.isChangingNumber != loginCodeToEmailSelectorAction.isChangingNumber) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the phone number's hash times 31, plus 1231 for true or 1237 for false; with
        // a number hash of 10 and the flag false, this gives 310 + 1237 = 1547.
        return Boolean.hashCode(this.isChangingNumber) + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FromLoginCodeToLoginEmailSelector(phoneNumber=" + this.phoneNumber + ", isChangingNumber=" + this.isChangingNumber + ")";
    }

    public LoginCodeToEmailSelectorAction(String phoneNumber, boolean isChangingNumber) {
        // A null number throws here, so hashCode and toString can use it without checking.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.isChangingNumber = isChangingNumber;
        this.actionId = R.id.from_login_code_to_login_email_selector;
    }
}
