/*
 * Describes the navigation action from the address screen to the route selector. getArguments
 * writes alreadyUser, a fixed fromDashboard false, a fixed tagsLength 0 and the address form into
 * a new Bundle. equals compares only alreadyUser and addressForm, since the other two values never
 * vary. equals and hashCode both call methods on addressForm, so they need it non-null.
 */
package app.cart.forms;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;



import java.io.Serializable;
import hashing.HashCombiner;

public final class FromAddressToRouteSelector implements NavDirections {
    public final AddressForm addressForm;
    public final boolean alreadyUser;

    public FromAddressToRouteSelector(boolean alreadyUser, AddressForm addressForm) {
        this.alreadyUser = alreadyUser;
        this.addressForm = addressForm;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("alreadyUser", this.alreadyUser);
        bundle.putBoolean("fromDashboard", false);
        bundle.putInt("tagsLength", 0);
        // If AddressForm implemented neither interface, the addressForm key would simply be left
        // out, with no exception.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(AddressForm.class);
        AddressForm addressForm = this.addressForm;
        if (isAssignableFrom) {
            bundle.putParcelable("addressForm", addressForm);
        } else if (Serializable.class.isAssignableFrom(AddressForm.class)) {
            bundle.putSerializable("addressForm", (Serializable) (Object) addressForm);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // This resource id selects which navigation action the destination's arguments apply to.
        return R.id.action_addressFragment_to_route_selector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromAddressToRouteSelector)) {
            return false;
        }
        FromAddressToRouteSelector fromAddressToRouteSelector = (FromAddressToRouteSelector) obj;
        return this.alreadyUser == fromAddressToRouteSelector.alreadyUser && this.addressForm.equals(fromAddressToRouteSelector.addressForm);
    }

    @Override
    public final int hashCode() {
        // The constant false for fromDashboard and 0 for tagsLength are mixed in, so every
        // instance with equal alreadyUser and addressForm hashes the same.
        return this.addressForm.hashCode() + HashCombiner.combineHash(0, HashCombiner.combine(Boolean.hashCode(this.alreadyUser) * 31, 31, false), 31);
    }

    @Override
    public final String toString() {
        // The fixed fromDashboard and tagsLength values are written literally, matching what
        // getArguments puts in the bundle.
        return "FromAddressToRouteSelector(alreadyUser=" + this.alreadyUser + ", fromDashboard=false, tagsLength=0, addressForm=" + this.addressForm + ")";
    }
}
