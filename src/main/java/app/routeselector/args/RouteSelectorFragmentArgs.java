/*
 * Typed navigation arguments for the route selector screen, rebuilt from a Bundle by fromBundle.
 * alreadyUser is required; the other values fall back to defaults when their keys are absent. The
 * four constructor values are final. hasCar and hasAutomaticPayment are mutable fields set after
 * construction, and equality, hashing and toString use only the four constructor values.
 */
package app.routeselector.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;


import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;

import java.io.Serializable;
import hashing.HashCombiner;

public final class RouteSelectorFragmentArgs implements NavArgs {
    public final boolean alreadyUser;
    public final AddressForm addressForm;
    public final boolean fromDashboard;
    public final int tagsLength;
    /** Optional (false when absent): whether the user has a car in the garage, and pays automatically. */
    public boolean hasCar;
    public boolean hasAutomaticPayment;

    public RouteSelectorFragmentArgs(boolean alreadyUser, boolean fromDashboard, int tagsLength, AddressForm addressForm) {
        this.alreadyUser = alreadyUser;
        this.fromDashboard = fromDashboard;
        this.tagsLength = tagsLength;
        this.addressForm = addressForm;
    }

    /**
     * For example, a bundle holding only alreadyUser=true and tagsLength=3 yields fromDashboard
     * false, tagsLength 3, addressForm null, and hasCar and hasAutomaticPayment false.
     */
    public static final RouteSelectorFragmentArgs fromBundle(Bundle bundle) {
        // When NavArgsHelper.hasArgument reports alreadyUser missing, parsing stops with
        // IllegalArgumentException because that argument has no default.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", RouteSelectorFragmentArgs.class, "alreadyUser")) {
            throw new IllegalArgumentException("Required argument \"alreadyUser\" is missing and does not have an android:defaultValue");
        }
        boolean alreadyUser = bundle.getBoolean("alreadyUser");
        boolean containsFromDashboard = bundle.containsKey("fromDashboard");
        // tagsLength stays 0 unless the bundle holds the key.
        int tagsLength = 0;
        boolean fromDashboard = containsFromDashboard ? bundle.getBoolean("fromDashboard") : false;
        if (bundle.containsKey("tagsLength")) {
            tagsLength = bundle.getInt("tagsLength");
        }
        AddressForm addressForm;
        if (bundle.containsKey("addressForm")) {
            // The check is on the AddressForm class, not the stored value. If the class implements
            // neither interface, any bundle containing the key throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(AddressForm.class)
                    && !Serializable.class.isAssignableFrom(AddressForm.class)) {
                throw new UnsupportedOperationException(AddressForm.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The stored object is cast directly; a key present with a null value yields a null
            // addressForm.
            addressForm = (AddressForm) bundle.get("addressForm");
        } else {
            addressForm = null;
        }
        RouteSelectorFragmentArgs args = new RouteSelectorFragmentArgs(alreadyUser, fromDashboard, tagsLength, addressForm);
        // getBoolean with a default returns false when the key is absent. These two values are
        // assigned after construction because the constructor does not take them.
        args.hasCar = bundle.getBoolean("hasCar", false);
        args.hasAutomaticPayment = bundle.getBoolean("hasAutomaticPayment", false);
        return args;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSelectorFragmentArgs)) {
            return false;
        }
        RouteSelectorFragmentArgs routeSelectorFragmentArgs = (RouteSelectorFragmentArgs) obj;
        // Compares the four constructor values; addressForm may be null on either side.
        return this.alreadyUser == routeSelectorFragmentArgs.alreadyUser && this.fromDashboard == routeSelectorFragmentArgs.fromDashboard && this.tagsLength == routeSelectorFragmentArgs.tagsLength && Intrinsics.areEqual(this.addressForm, routeSelectorFragmentArgs.addressForm);
    }

    @Override
    public final int hashCode() {
        // alreadyUser's hash times 31 is combined with fromDashboard, then with tagsLength.
        // addressForm's hash is added last, counting 0 when null.
        int booleanHash = HashCombiner.combine(Boolean.hashCode(this.alreadyUser) * 31, 31, this.fromDashboard);
        int result = HashCombiner.combineHash(this.tagsLength, booleanHash, 31);
        AddressForm addressForm = this.addressForm;
        return result + (addressForm == null ? 0 : addressForm.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteSelectorFragmentArgs(alreadyUser=" + this.alreadyUser + ", fromDashboard=" + this.fromDashboard + ", tagsLength=" + this.tagsLength + ", addressForm=" + this.addressForm + ")";
    }
}
