/*
 * Carries the one required CodeView argument for the profile code confirmation screen. fromBundle
 * rebuilds it from a navigation Bundle and throws when the key is absent, when the stored value is
 * null, or when CodeView is neither Parcelable nor Serializable. equals, hashCode and toString all
 * depend only on that value.
 */
package app.factory;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.code.CodeView;

import java.io.Serializable;

public final class ProfileCodeConfirmationFragmentArgs implements NavArgs {

    public final CodeView codeView;

    public ProfileCodeConfirmationFragmentArgs(CodeView codeView) {
        this.codeView = codeView;
    }

    public static final ProfileCodeConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // Presence is tested before the value is read, so a missing key and a key holding null
        // give different IllegalArgumentException messages.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", ProfileCodeConfirmationFragmentArgs.class, "codeView")) {
            throw new IllegalArgumentException("Required argument \"codeView\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CodeView.class) || Serializable.class.isAssignableFrom(CodeView.class)) {
            CodeView codeView = (CodeView) bundle.get("codeView");
            if (codeView != null) {
                return new ProfileCodeConfirmationFragmentArgs(codeView);
            }
            throw new IllegalArgumentException("Argument \"codeView\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CodeView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCodeConfirmationFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.codeView, ((ProfileCodeConfirmationFragmentArgs) obj).codeView);
    }

    public int hashCode() {
        // Assumes codeView is non-null, which fromBundle enforces; equal codeView values hash
        // alike, as equals requires.
        return this.codeView.hashCode();
    }

    public String toString() {
        return "ProfileCodeConfirmationFragmentArgs(codeView=" + this.codeView + ")";
    }
}
