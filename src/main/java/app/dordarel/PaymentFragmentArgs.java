/*
 * Holds the single required address argument for the DordaRel payment fragment and rebuilds it
 * from a Bundle, rejecting a missing or null value.
 */
package app.dordarel;

import app.bootstrap.NavArgsHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;

import java.io.Serializable;

public final class PaymentFragmentArgs implements NavArgs {

    public final AddressForm address;


    public static final PaymentFragmentArgs fromBundle(Bundle bundle) {
        // The checks run in order: the argument must be present, AddressForm must be Parcelable or
        // Serializable, and the stored value must be non-null. Each failure throws with its own
        // message.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", PaymentFragmentArgs.class, "address")) {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(AddressForm.class) &&
                !Serializable.class.isAssignableFrom(AddressForm.class)) {
            throw new UnsupportedOperationException(
                    AddressForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Bundle.get returns the raw stored object, which is cast to AddressForm only after
            // the type check has passed.
            Object object = bundle.get("address");
            if (object == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }
            return new PaymentFragmentArgs((AddressForm) object);
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PaymentFragmentArgs)) {
            return false;
        } else {
            PaymentFragmentArgs args = (PaymentFragmentArgs) object;
            if (!Intrinsics.areEqual(address, args.address)) {
                return false;
            }
            return true;
        }
    }

    /**
     * This calls address.hashCode() directly, so it expects a non-null address. fromBundle
     * guarantees that, but the constructor does not check it.
     */
    public final int hashCode() {
        return this.address.hashCode();
    }

    public final String toString() {
        return "DordaRelPaymentFragmentArgs(address=" + this.address + ")";
    }

    public PaymentFragmentArgs(AddressForm addressForm) {
        this.address = addressForm;
    }
}
