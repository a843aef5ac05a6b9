/*
 * Navigation directions for one action that pass a single flag under the key
 * "finish_after_success". Equality and hash depend only on that flag, because the action ID is a
 * fixed constant.
 */
package app.garage.ui;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;


public final class RegisterUserInfoArgs implements NavDirections {
    public final boolean finishAfterSuccess;
    public final int actionId;

    public RegisterUserInfoArgs() {
        // The flag defaults to false.
        this(false);
    }

    public RegisterUserInfoArgs(boolean finishAfterSuccess) {
        this.finishAfterSuccess = finishAfterSuccess;
        // A fixed action resource ID shared by every instance.
        this.actionId = 2131363166;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is snake_case, unlike the field name, and the destination finds the flag only
        // under this exact key.
        bundle.putBoolean("finish_after_success", finishAfterSuccess);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.garage.ui.RegisterUserInfoArgs)) return false;
        app.garage.ui.RegisterUserInfoArgs other = (app.garage.ui.RegisterUserInfoArgs) obj;
        if (!(this.finishAfterSuccess == other.finishAfterSuccess)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // differently.
        return Boolean.hashCode(this.finishAfterSuccess);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromAldavoGarageToRegisterUserInfoFragment(finishAfterSuccess="), this.finishAfterSuccess, ")");
    }
}
