/*
 * Immutable navigation directions for the forgot-password action, carrying an email and two flags.
 * getArguments turns them into a Bundle, and equals, hashCode and toString use the same three
 * values. The constructor fixes the action id, which equals does not compare.
 */
package app.login.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.zaldetra.cart.R;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class ToForgotPasswordArgs implements NavDirections {
    public final int actionId;
    public final String email;
    public final boolean isJustLogin;
    public final boolean isUserCart;

    public ToForgotPasswordArgs() {
        // Defaults to an empty email with both flags false. In this constructor's argument order
        // the email comes first.
        this("", false, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToForgotPasswordArgs)) {
            return false;
        }
        ToForgotPasswordArgs other = (ToForgotPasswordArgs) obj;
        return this.isJustLogin == other.isJustLogin && this.isUserCart == other.isUserCart && Intrinsics.areEqual(this.email, other.email);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Uses the three fields that equals compares. Email is never null after construction, so
        // its hashCode call always has a target.
        return this.email.hashCode() + HashCombiner.combine(Boolean.hashCode(this.isJustLogin) * 31, 31, this.isUserCart);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // isJustLogin, isUserCart and email are the key names under which the receiver finds these
        // values.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJustLogin", this.isJustLogin);
        bundle.putBoolean("isUserCart", this.isUserCart);
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ToForgotPasswordFragment(isJustLogin=");
        sb.append(this.isJustLogin);
        sb.append(", isUserCart=");
        sb.append(this.isUserCart);
        sb.append(", email=");
        return NavArgsHelper.appendAndBuild(sb, this.email, ")");
    }

    public ToForgotPasswordArgs(String email, boolean isJustLogin, boolean isUserCart) {
        // A null email throws here. The two boolean flags need no check.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.isJustLogin = isJustLogin;
        this.isUserCart = isUserCart;
        this.actionId = R.id.to_forgot_password;
    }
}
