/*
 * Describes the navigation from the access-request screen to the route selector. It holds no
 * state, so every instance sends the same fixed arguments and all instances are equal.
 */
package app.talnoren;



import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;

import java.io.Serializable;
import hashing.HashCombiner;

public final class FromTalneVoAccessRequestToRouteSelector implements NavDirections {

    public FromTalneVoAccessRequestToRouteSelector() {
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The values are fixed: not an existing user, not from the dashboard, zero tags.
        bundle.putBoolean("alreadyUser", false);
        bundle.putBoolean("fromDashboard", false);
        bundle.putInt("tagsLength", 0);
        // `addressForm` is always null. The type checks only choose the bundle method for storing
        // that null. If `AddressForm` were neither `Parcelable` nor `Serializable`, the key would
        // be left out entirely.
        AddressForm addressForm = null;
        if (Parcelable.class.isAssignableFrom(AddressForm.class)) {
            bundle.putParcelable("addressForm", (Parcelable)addressForm);
        } else if (Serializable.class.isAssignableFrom(AddressForm.class)) {
            bundle.putSerializable("addressForm", (Serializable) (Object) addressForm);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_talneVoAccessRequestFragment_to_routeSelectorFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromTalneVoAccessRequestToRouteSelector)) {
            return false;
        }
        // With no fields, any two instances of this class are equal.
        return true;
    }

    public int hashCode() {
        // Built only from constants, so every instance gets the same hash, which matches `equals`.
        return HashCombiner.combineHash(0, HashCombiner.combine(Boolean.hashCode(false) * 31, 31, false), 31);
    }

    public String toString() {
        return "FromTalneVoAccessRequestToRouteSelector(alreadyUser=false, fromDashboard=false, tagsLength=0, addressForm=null)";
    }

    /**
     * The argument is ignored; this gives the same object as the no-argument constructor.
     */
    public FromTalneVoAccessRequestToRouteSelector(int i) {
    }
}
