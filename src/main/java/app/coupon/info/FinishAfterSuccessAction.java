/*
 * Navigation direction that carries a single boolean, finish_after_success, to a fixed destination
 * action. The no-argument constructor defaults the flag to false. Equality and hashing use only
 * the flag, because the action id is the same for every instance.
 */
package app.coupon.info;


import androidx.navigation.NavDirections;

import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FinishAfterSuccessAction implements NavDirections {
    /**
     * Fixed in the constructor, so it takes no part in equals or hashCode.
     */
    public final int actionId;
    public final boolean finishAfterSuccess;

    public FinishAfterSuccessAction() {
        this(false);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so callers never share or mutate a stored one.
        bundle.putBoolean("finish_after_success", this.finishAfterSuccess);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishAfterSuccessAction)) {
            return false;
        }
        // Only the flag decides equality, which matches hashCode.
        if (this.finishAfterSuccess != ((FinishAfterSuccessAction) obj).finishAfterSuccess) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.finishAfterSuccess);
    }

    @Override // java.lang.Object
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromCouponInfoToRegisterUserInfoFragment(finishAfterSuccess="), this.finishAfterSuccess, ")");
    }

    /**
     * Every construction path ends here, so the action id is set the same way whatever the flag.
     */
    public FinishAfterSuccessAction(boolean z) {
        this.finishAfterSuccess = z;
        this.actionId = 2131363006;
    }
}
