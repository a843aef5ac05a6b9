/*
 * Immutable navigation arguments for an address screen, parsed from a Bundle and compared by
 * value. fromBundle requires one key and fills the optional ones with their defaults, while
 * equals, hashCode and toString each cover all four fields.
 */
package teldetia;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.user.Address;

import java.io.Serializable;
import hashing.HashCombiner;

/**
 * Only fromAddressList is required. address defaults to null, and shouldCreateAddress and isAldavo
 * default to false.
 */
public final class AddressFragmentArgs implements NavArgs {
    public final boolean fromAddressList;
    public final Address address;
    public final boolean shouldCreateAddress;
    public final boolean isAldavo;


    public AddressFragmentArgs(boolean fromAddressList, Address address, boolean shouldCreateAddress, boolean isAldavo) {
        this.fromAddressList = fromAddressList;
        this.address = address;
        this.shouldCreateAddress = shouldCreateAddress;
        this.isAldavo = isAldavo;
    }

    public static final AddressFragmentArgs fromBundle(Bundle bundle) {
        // Without the fromAddressList check passing, parsing stops with IllegalArgumentException
        // before any other key is read.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", AddressFragmentArgs.class, "fromAddressList")) {
            throw new IllegalArgumentException("Required argument \"fromAddressList\" is missing and does not have an android:defaultValue");
        }
        boolean fromAddressList = bundle.getBoolean("fromAddressList");
        Address address = null;
        if (bundle.containsKey("address")) {
            // This type check runs only when the key is present. The stored value is then cast, so
            // a non-Address value throws ClassCastException, while a stored null stays null.
            if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
                address = (Address) bundle.get("address");
            } else {
                throw new UnsupportedOperationException(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new AddressFragmentArgs(fromAddressList, address, bundle.containsKey("shouldCreateAddress") ? bundle.getBoolean("shouldCreateAddress") : false, bundle.containsKey("isAldavo") ? bundle.getBoolean("isAldavo") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressFragmentArgs)) {
            return false;
        }
        AddressFragmentArgs addressFragmentArgs = (AddressFragmentArgs) obj;
        // address uses null-safe equality, so two instances with null addresses are equal when
        // their three booleans match.
        return this.fromAddressList == addressFragmentArgs.fromAddressList && Intrinsics.areEqual(this.address, addressFragmentArgs.address) && this.shouldCreateAddress == addressFragmentArgs.shouldCreateAddress && this.isAldavo == addressFragmentArgs.isAldavo;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.fromAddressList) * 31;
        Address address2 = this.address;
        // Every field that equals compares feeds the hash, and a null address contributes 0, so
        // equal instances always produce equal hashes.
        return Boolean.hashCode(this.isAldavo) + HashCombiner.combine((hashCode + (address2 == null ? 0 : address2.hashCode())) * 31, 31, this.shouldCreateAddress);
    }

    @Override
    public final String toString() {
        return "AddressFragmentArgs(fromAddressList=" + this.fromAddressList + ", address=" + this.address + ", shouldCreateAddress=" + this.shouldCreateAddress + ", isAldavo=" + this.isAldavo + ")";
    }
}
