/*
 * Navigation arguments for the address options screen: fromBundle validates a Bundle and unpacks
 * it into an address and an isNotLast flag, and equals, hashCode and toString give value semantics
 * over those two fields.
 */
package app.address3;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.user.Address;

import java.io.Serializable;

public final class AddressOptionsFragmentArgs implements NavArgs {
    public final Address address;
    public final boolean isNotLast;

    public AddressOptionsFragmentArgs(Address address, boolean z) {
        this.address = address;
        this.isNotLast = z;
    }

    public static final AddressOptionsFragmentArgs fromBundle(Bundle bundle) {
        Address address2;
        // The checks run in a fixed order (missing address, unsupported Address type, null
        // address, then missing isNotLast), and each one throws its own exception.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", AddressOptionsFragmentArgs.class, "address")) {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        // This check runs on every call, and the stored value is cast to Address, so an object of
        // another type under this key throws ClassCastException.
        if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
            address2 = (Address) bundle.get("address");
            if (address2 != null) {
                // getBoolean would return false for an absent key, so presence is checked first to
                // keep isNotLast truly required.
                if (!bundle.containsKey("isNotLast")) {
                    throw new IllegalArgumentException("Required argument \"isNotLast\" is missing and does not have an android:defaultValue");
                }
                return new AddressOptionsFragmentArgs(address2, bundle.getBoolean("isNotLast"));
            }
            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddressOptionsFragmentArgs)) {
                return false;
            }
            AddressOptionsFragmentArgs addressOptionsFragmentArgs = (AddressOptionsFragmentArgs) obj;
            // Address equality goes through areEqual, which also treats two null addresses as
            // equal.
            if (!Intrinsics.areEqual(this.address, addressOptionsFragmentArgs.address)) {
                return false;
            }
            if (this.isNotLast != addressOptionsFragmentArgs.isNotLast) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The order follows equals: for an address hashing to 7 with isNotLast true, the result is
        // 7 * 31 + 1231 = 1448.
        return Boolean.hashCode(this.isNotLast) + this.address.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AddressOptionsFragmentArgs(address=" + this.address + ", isNotLast=" + this.isNotLast + ")";
    }
}
