/*
 * Describes the route from the login code screen to account picking, carrying a phone number as
 * its only argument. The constructor always sets the action id to that route's resource id.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import com.zaldetra.cart.R;

public final class LoginCodeToAccountPickAction implements NavDirections {
    public final String phoneNumber;
    public final int actionId;

    public LoginCodeToAccountPickAction() {
        // With no number given, the literal "--" is used.
        this("--");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing it does not affect this action.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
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
        if (!(obj instanceof LoginCodeToAccountPickAction)) {
            return false;
        }
        LoginCodeToAccountPickAction loginCodeToAccountPickAction = (LoginCodeToAccountPickAction) obj;
        // The action id is left out of equality and the hash because every instance gets the same
        // constant.
        if (!Intrinsics.areEqual(this.phoneNumber, loginCodeToAccountPickAction.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromLoginCodeToLoginAccountPick(phoneNumber="), this.phoneNumber, ")");
    }

    public LoginCodeToAccountPickAction(String phoneNumber) {
        // A null number throws here, so hashCode and toString can use it without checking.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.actionId = R.id.from_login_code_to_login_account_pick;
    }
}
