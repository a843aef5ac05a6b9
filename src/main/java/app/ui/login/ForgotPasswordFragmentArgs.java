/*
 * Navigation arguments for the forgot-password screen: an email string and two flags. fromBundle
 * reads each key only when it is present, giving an empty email and false flags otherwise, the
 * same values as the no-argument constructor. An email key that is present but holds null is
 * rejected with IllegalArgumentException, and the main constructor also refuses a null email.
 */
package app.ui.login;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import hashing.HashCombiner;

public final class ForgotPasswordFragmentArgs implements NavArgs {
    public final String email;
    public final boolean isJustLogin;
    public final boolean isUserCart;

    public ForgotPasswordFragmentArgs() {
        this("", false, false);
    }

    public static final ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
        // isJustLogin's presence check goes through NavArgsHelper.hasArgument, while isUserCart
        // and email use bundle.containsKey directly; either way an absent key gives the default.
        boolean hasJustLogin = NavArgsHelper.hasArgument(bundle, "bundle", ForgotPasswordFragmentArgs.class, "isJustLogin");
        boolean isUserCart = false;
        boolean isJustLogin = hasJustLogin ? bundle.getBoolean("isJustLogin") : false;
        if (bundle.containsKey("isUserCart")) {
            isUserCart = bundle.getBoolean("isUserCart");
        }
        String email;
        if (bundle.containsKey("email")) {
            // getString can return null for a key stored with a null value, which is why presence
            // alone does not guarantee a usable email.
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            email = "";
        }
        return new ForgotPasswordFragmentArgs(email, isJustLogin, isUserCart);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordFragmentArgs)) {
            return false;
        }
        ForgotPasswordFragmentArgs forgotPasswordFragmentArgs = (ForgotPasswordFragmentArgs) obj;
        if (this.isJustLogin != forgotPasswordFragmentArgs.isJustLogin) {
            return false;
        }
        if (this.isUserCart != forgotPasswordFragmentArgs.isUserCart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, forgotPasswordFragmentArgs.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // email is non-null by construction and is hashed directly. The flags go through
        // Boolean.hashCode, which gives 1231 for true and 1237 for false, and then through
        // HashCombiner.
        return this.email.hashCode() + HashCombiner.combine(Boolean.hashCode(this.isJustLogin) * 31, 31, this.isUserCart);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ForgotPasswordFragmentArgs(isJustLogin=");
        builder.append(this.isJustLogin);
        builder.append(", isUserCart=");
        builder.append(this.isUserCart);
        builder.append(", email=");
        return NavArgsHelper.appendAndBuild(builder, this.email, ")");
    }

    /**
     * Only email needs a null check; the two flags are primitives.
     */
    public ForgotPasswordFragmentArgs(String email, boolean isJustLogin, boolean isUserCart) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.isJustLogin = isJustLogin;
        this.isUserCart = isUserCart;
        this.email = email;
    }
}
