/*
 * Navigation directions that carry a SignupForm to the address step. getArguments places the form
 * in a bundle under signupData alongside three fixed flags. getActionId names the navigation
 * action, and equals, hashCode and toString vary only with the form.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;


import java.io.Serializable;
import hashing.HashCombiner;

/**
 * Navigation arguments for the address step; fromDordaRelFlow and alreadyUser are always false,
 * isFromSignup always true.
 */
public final class FromSignupToAddress implements NavDirections {
    public final SignupForm signupForm;

    public FromSignupToAddress(SignupForm signupForm) {
        this.signupForm = signupForm;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Serializable serializable;
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDordaRelFlow", false);
        // The check is made on the declared class, not the instance. A Parcelable form is stored
        // with putParcelable and otherwise a Serializable one with putSerializable. A class that
        // is neither throws UnsupportedOperationException after only fromDordaRelFlow has been
        // added.
        if (Parcelable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putParcelable("signupData", this.signupForm);
        } else {
            if (!Serializable.class.isAssignableFrom(SignupForm.class)) {
                throw new UnsupportedOperationException(SignupForm.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            serializable = (Serializable) (Object) this.signupForm;
            bundle.putSerializable("signupData", serializable);
            bundle.putBoolean("isFromSignup", true);
            bundle.putBoolean("alreadyUser", false);
            return bundle;
        }
        bundle.putBoolean("isFromSignup", true);
        bundle.putBoolean("alreadyUser", false);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return 2131363130;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromSignupToAddress)) {
            return false;
        }
        FromSignupToAddress fromSignupToAddress = (FromSignupToAddress) obj;
        fromSignupToAddress.getClass();
        // The boolean arguments are constants, so only the forms are compared, and two null forms
        // are equal.
        return Intrinsics.areEqual(this.signupForm, fromSignupToAddress.signupForm) && true;
    }

    public final int hashCode() {
        // Multiplies by 31 between fields and mixes in the constant flags. For example, false
        // hashes to 1237, times 31 gives 38347; a null form adds 0, and the sum is multiplied by
        // 31 again before HashCombiner.combine.
        int iHashCode = Boolean.hashCode(false) * 31;
        SignupForm signupForm = this.signupForm;
        int combined = HashCombiner.combine((iHashCode + (signupForm == null ? 0 : signupForm.hashCode())) * 31, 31, true);
        return Boolean.hashCode(false) + combined;
    }

    public final String toString() {
        return "FromSignupToAddress(fromDordaRelFlow=false, signupData=" + this.signupForm + ", isFromSignup=true, alreadyUser=false)";
    }
}
