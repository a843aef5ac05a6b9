/*
 * Reads the login code screen's one required argument, codeView, from a navigation bundle and
 * holds it. The bundle is checked before the arguments are built. Equality, hash and text all
 * depend on codeView alone.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.code.CodeView;

import java.io.Serializable;

public final class LoginCodeFragmentArgs implements NavArgs {
    public final CodeView codeView;

    public LoginCodeFragmentArgs(CodeView codeView) {
        this.codeView = codeView;
    }

    public static final LoginCodeFragmentArgs fromBundle(Bundle bundle) {
        // The missing-key check runs before the null check, so an absent key and a stored null
        // give different errors.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", LoginCodeFragmentArgs.class, "codeView")) {
            throw new IllegalArgumentException("Required argument \"codeView\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the CodeView class, so it passes or fails the same way on
        // every call.
        if (!Parcelable.class.isAssignableFrom(CodeView.class) && !Serializable.class.isAssignableFrom(CodeView.class)) {
            throw new UnsupportedOperationException(CodeView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if some other type was stored under this key.
        CodeView view = (CodeView) bundle.get("codeView");
        if (view == null) {
            throw new IllegalArgumentException("Argument \"codeView\" is marked as non-null but was passed a null value.");
        }
        return new LoginCodeFragmentArgs(view);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginCodeFragmentArgs)) {
            return false;
        }
        LoginCodeFragmentArgs loginCodeFragmentArgs = (LoginCodeFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.codeView, loginCodeFragmentArgs.codeView)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only fromBundle rejects a null view; an instance built directly with null throws here.
        return this.codeView.hashCode();
    }

    @Override
    public String toString() {
        return "LoginCodeFragmentArgs(codeView=" + this.codeView + ")";
    }
}
