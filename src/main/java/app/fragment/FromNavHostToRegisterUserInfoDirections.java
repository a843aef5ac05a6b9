/*
 * Navigation action toward the user-info registration screen, with one flag saying whether to
 * finish after success; the flag defaults to false.
 */
package app.fragment;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromNavHostToRegisterUserInfoDirections implements NavDirections {
    public final boolean finishAfterSuccess;
    public final int actionId;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public FromNavHostToRegisterUserInfoDirections(boolean finishAfterSuccess) {
        this.finishAfterSuccess = finishAfterSuccess;
        // Every instance gets the same fixed action id, which is why equals and hashCode leave it
        // out.
        this.actionId = 2131363085;
    }

    public FromNavHostToRegisterUserInfoDirections() {
        this(false);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key differs from the field name, so the destination must read finish_after_success.
        bundle.putBoolean("finish_after_success", this.finishAfterSuccess);
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromNavHostToRegisterUserInfoDirections)) {
            return false;
        }
        FromNavHostToRegisterUserInfoDirections that = (FromNavHostToRegisterUserInfoDirections) other;
        return this.finishAfterSuccess == that.finishAfterSuccess;
    }

    public final int hashCode() {
        // Yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.finishAfterSuccess);
    }

    public final String toString() {
        // Places the flag between the class label and a closing parenthesis.
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromNavHostToRegisterUserInfoFragment(finishAfterSuccess="), this.finishAfterSuccess, ")");
    }
}
