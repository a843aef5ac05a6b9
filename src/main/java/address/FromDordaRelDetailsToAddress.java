/*
 * Describes one fixed navigation: a constant action id plus an argument Bundle. The bundle always
 * sets fromDordaRelFlow and alreadyUser to true, isFromSignup to false and signupData to null. The
 * class holds no fields, so equals returns true for any two instances, hashCode gives the same
 * value every time, and toString spells out the fixed argument values.
 */
package address;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;

import java.io.Serializable;
import hashing.HashCombiner;

public final class FromDordaRelDetailsToAddress implements NavDirections {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDordaRelDetailsToAddress)) {
            return false;
        }
        FromDordaRelDetailsToAddress fromDordaRelDetailsToAddress = (FromDordaRelDetailsToAddress) obj;

        fromDordaRelDetailsToAddress.getClass();
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "FromDordaRelDetailsToAddress(fromDordaRelFlow=true, signupData=null, isFromSignup=false, alreadyUser=true)";
    }

    public FromDordaRelDetailsToAddress() {
    }

    public FromDordaRelDetailsToAddress(int i) {
    }

    @Override
    public final int getActionId() {
        return 2131363138;
    }

    public final int hashCode() {
        // Combines hashes of the fixed flag values, so every instance gets the same hash,
        // consistent with equals.
        int iCombine = HashCombiner.combine(Boolean.hashCode(true) * 961, 31, false);
        return Boolean.hashCode(true) + iCombine;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDordaRelFlow", true);
        // signupData is stored as null either way. The class test only picks putParcelable or
        // putSerializable, with Parcelable checked first. A SignupForm that is neither makes
        // getArguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putParcelable("signupData", null);
        } else {
            if (!Serializable.class.isAssignableFrom(SignupForm.class)) {
                String name = SignupForm.class.getName();
                throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("signupData", null);
        }
        bundle.putBoolean("isFromSignup", false);
        bundle.putBoolean("alreadyUser", true);
        return bundle;
    }
}
