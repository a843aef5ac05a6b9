/*
 * Typed holder for the four arguments of the user address list destination. It is built either
 * directly or by fromBundle, which reads the four keys from a navigation Bundle and rejects any
 * Bundle that lacks one. Once built, the fields never change, and equals, hashCode and toString
 * cover all four.
 */
package app.addresslist.args;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;

import java.io.Serializable;
import hashing.HashCombiner;

public final class UserAddressListFragmentArgs implements NavArgs {
    public final boolean alreadyUser;
    public final boolean fromDordaRelFlow;
    public final boolean isFromSignup;
    public final SignupForm signupData;

    public UserAddressListFragmentArgs(boolean fromDordaRelFlow, SignupForm signupData, boolean isFromSignup, boolean alreadyUser) {
        this.fromDordaRelFlow = fromDordaRelFlow;
        this.signupData = signupData;
        this.isFromSignup = isFromSignup;
        this.alreadyUser = alreadyUser;
    }

    /**
     * Arguments are checked in this order: fromDordaRelFlow, signupData, isFromSignup,
     * alreadyUser. Only the first missing one is reported, as an IllegalArgumentException.
     */
    public static final UserAddressListFragmentArgs fromBundle(Bundle bundle) {
        boolean fromDordaRelFlow;
        SignupForm signupData;
        boolean isFromSignup;
        boolean alreadyUser;
        // True when the bundle holds the required argument
        if (NavArgsHelper.hasArgument(bundle, "bundle", UserAddressListFragmentArgs.class, "fromDordaRelFlow")) {
            fromDordaRelFlow = bundle.getBoolean("fromDordaRelFlow");
        } else {
            throw new IllegalArgumentException("Required argument \"fromDordaRelFlow\" is missing and does not have an android:defaultValue");
        }
        // Presence is checked before the type test, so a missing signupData key is reported as
        // missing even when SignupForm could not be stored in a Bundle.
        if (!bundle.containsKey("signupData")) {
            throw new IllegalArgumentException("Required argument \"signupData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SignupForm.class) || Serializable.class.isAssignableFrom(SignupForm.class)) {
            // The key only has to exist: a key mapped to null gives a null signupData, and a
            // stored value of another type fails the cast with ClassCastException.
            signupData = (SignupForm) bundle.get("signupData");
            if (bundle.containsKey("isFromSignup")) {
                // getBoolean returns false for an absent key, so containsKey is tested first to
                // tell a real false from a missing argument.
                isFromSignup = bundle.getBoolean("isFromSignup");
                if (bundle.containsKey("alreadyUser")) {
                    alreadyUser = bundle.getBoolean("alreadyUser");
                    return new UserAddressListFragmentArgs(fromDordaRelFlow, signupData, isFromSignup, alreadyUser);
                }
                throw new IllegalArgumentException("Required argument \"alreadyUser\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"isFromSignup\" is missing and does not have an android:defaultValue");
        } else {
            throw new UnsupportedOperationException(SignupForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAddressListFragmentArgs)) {
            return false;
        }
        UserAddressListFragmentArgs userAddressListFragmentArgs = (UserAddressListFragmentArgs) other;
        if (this.fromDordaRelFlow != userAddressListFragmentArgs.fromDordaRelFlow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signupData, userAddressListFragmentArgs.signupData)) {
            return false;
        }
        if (this.isFromSignup != userAddressListFragmentArgs.isFromSignup) {
            return false;
        }
        return this.alreadyUser == userAddressListFragmentArgs.alreadyUser;
    }

    @Override
    public final int hashCode() {
        // Hash chain in field order with multiplier 31 and 0 for a null signupData; alreadyUser is
        // added last with no further multiply. Example: fromDordaRelFlow true and signupData null
        // give (38161 + 0) * 31 = 1182991 as the first value passed to HashCombiner.combine.
        int hashCode = Boolean.hashCode(this.fromDordaRelFlow) * 31;
        SignupForm signupForm = this.signupData;
        return Boolean.hashCode(this.alreadyUser) + HashCombiner.combine((hashCode + (signupForm == null ? 0 : signupForm.hashCode())) * 31, 31, this.isFromSignup);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, the same order in which fromBundle reads them.
        StringBuilder sb = new StringBuilder("UserAddressListFragmentArgs(fromDordaRelFlow=");
        sb.append(this.fromDordaRelFlow);
        sb.append(", signupData=");
        sb.append(this.signupData);
        sb.append(", isFromSignup=");
        sb.append(this.isFromSignup);
        sb.append(", alreadyUser=");
        sb.append(this.alreadyUser);
        sb.append(")");
        return sb.toString();
    }
}
