/*
 * Navigation action from the dashboard to the tag delivery address screen whose arguments are all
 * constants, including a null signupData. Because it stores no field, every instance builds the
 * same Bundle, equals any other instance, and shares one hash and one string form.
 */
package dashboard.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class FromDashboardToDordaRelAddress implements NavDirections {

    public FromDashboardToDordaRelAddress() {
    }

    // The argument is ignored; same as the no-argument constructor.
    public FromDashboardToDordaRelAddress(int i) {
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDordaRelFlow", true);
        // putParcelable or putSerializable is chosen by the type SignupForm implements, with
        // Parcelable checked first. If SignupForm implements neither, getArguments throws
        // UnsupportedOperationException, so SignupForm's type decides whether this action can
        // navigate at all.
        if (Parcelable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putParcelable("signupData", null);
        } else if (Serializable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putSerializable("signupData", null);
        } else {
            throw new UnsupportedOperationException(SignupForm.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The flags are constants: fromDordaRelFlow true, isFromSignup false, alreadyUser true.
        bundle.putBoolean("isFromSignup", false);
        bundle.putBoolean("alreadyUser", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.from_dashboard_to_tag_delivery_address;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToDordaRelAddress)) {
            return false;
        }
        FromDashboardToDordaRelAddress fromDashboardToDordaRelAddress = (FromDashboardToDordaRelAddress) obj;
        fromDashboardToDordaRelAddress.getClass();
        // signupData is null on both sides, so this comparison always holds and any two instances
        // are equal.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + HashCombiner.combine(Boolean.hashCode(true) * 961, 31, false);
    }

    public final String toString() {
        return "FromDashboardToDordaRelAddress(fromDordaRelFlow=true, signupData=null, isFromSignup=false, alreadyUser=true)";
    }
}
