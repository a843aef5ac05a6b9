/*
 * Immutable navigation directions for one fixed action. The constructor stores three flags and an
 * email, getArguments copies them into a Bundle, and equals, hashCode and toString work from those
 * same four values. The action id is set in the constructor from a resource constant, and equals
 * does not compare it.
 */
package app.login.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.zaldetra.cart.R;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class FromLoginUserEmailToPasswordArgs implements NavDirections {
    public final int actionId;
    public final String emailUser;
    public final boolean isCartUser;
    public final boolean isJustLogin;
    public final boolean isPasswordFlow;

    /**
     * The no-argument form sets all three flags to false and the email to an empty string.
     */
    public FromLoginUserEmailToPasswordArgs() {
        this(false, false, false, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromLoginUserEmailToPasswordArgs)) {
            return false;
        }
        FromLoginUserEmailToPasswordArgs other = (FromLoginUserEmailToPasswordArgs) obj;
        return this.isCartUser == other.isCartUser && this.isJustLogin == other.isJustLogin && this.isPasswordFlow == other.isPasswordFlow && Intrinsics.areEqual(this.emailUser, other.emailUser);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Draws on the same four fields that equals compares, so two instances that compare equal
        // feed identical inputs to HashCombiner.
        return this.emailUser.hashCode() + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isCartUser) * 31, 31, this.isJustLogin), 31, this.isPasswordFlow);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on each call. The key strings are what reaches the receiver, so
        // renaming one here changes the argument names it gets.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCartUser", this.isCartUser);
        bundle.putBoolean("isJustLogin", this.isJustLogin);
        bundle.putBoolean("isPasswordFlow", this.isPasswordFlow);
        bundle.putString("emailUser", this.emailUser);
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FromLoginUserEmailFragmentToPasswordFragment(isCartUser=");
        sb.append(this.isCartUser);
        sb.append(", isJustLogin=");
        sb.append(this.isJustLogin);
        sb.append(", isPasswordFlow=");
        sb.append(this.isPasswordFlow);
        sb.append(", emailUser=");
        sb.append(this.emailUser);
        sb.append(")");
        return sb.toString();
    }

    public FromLoginUserEmailToPasswordArgs(boolean isCartUser, boolean isJustLogin, boolean isPasswordFlow, String emailUser) {
        // Only the email is null-checked. A null email fails here with an exception, not later in
        // hashCode or getArguments.
        Intrinsics.checkNotNullParameter(emailUser, "emailUser");
        this.isCartUser = isCartUser;
        this.isJustLogin = isJustLogin;
        this.isPasswordFlow = isPasswordFlow;
        this.emailUser = emailUser;
        this.actionId = R.id.action_loginUserEmailFragment_to_passwordFragment;
    }
}
