/*
 * Holds the arguments UserAddressOptionsFragment receives through navigation and rebuilds them
 * from a Bundle in fromBundle, which checks the three required keys and reads origin and type as
 * optional strings. address, isNotLast and fromDordaRelFlow are final, while origin and type stay
 * mutable. equals, hashCode and toString cover only the three required fields, so two instances
 * that differ only in origin or type compare equal.
 */
package app.cart.address;


import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;


import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.user.Address;

import java.io.Serializable;
import hashing.HashCombiner;

public final class UserAddressOptionsFragmentArgs implements NavArgs {

    public final Address address;
    public final boolean isNotLast;
    public final boolean fromDordaRelFlow;

    /** Where the review was opened from (a DataReviewOrigin name) and the kind of address; optional, null when not passed. */
    public String origin;
    public String type;

    public UserAddressOptionsFragmentArgs(Address address, boolean isNotLast, boolean fromDordaRelFlow, String origin, String type) {
        this(address, isNotLast, fromDordaRelFlow);
        this.origin = origin;
        this.type = type;
    }

    /**
     * Leaves origin and type null; the longer constructor delegates here and then sets them.
     */
    public UserAddressOptionsFragmentArgs(Address address, boolean isNotLast, boolean fromDordaRelFlow) {
        this.address = address;
        this.isNotLast = isNotLast;
        this.fromDordaRelFlow = fromDordaRelFlow;
    }

    /**
     * Keys are read in the order address, isNotLast, fromDordaRelFlow. The first one that is
     * missing or null throws IllegalArgumentException.
     */
    public static final UserAddressOptionsFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", UserAddressOptionsFragmentArgs.class, "address")) {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        // This check runs even when the key is present: an Address type that is neither Parcelable
        // nor Serializable throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(Address.class) && !Serializable.class.isAssignableFrom(Address.class)) {
            throw new UnsupportedOperationException(Address.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns whatever is stored, so a value of another type fails the cast with
        // ClassCastException.
        Address address = (Address) bundle.get("address");
        if (address == null) {
            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
        }
        // Presence is checked first because Bundle.getBoolean returns false for a missing key,
        // which would hide that the key is absent.
        if (!bundle.containsKey("isNotLast")) {
            throw new IllegalArgumentException("Required argument \"isNotLast\" is missing and does not have an android:defaultValue");
        }
        boolean isNotLast = bundle.getBoolean("isNotLast");
        if (!bundle.containsKey("fromDordaRelFlow")) {
            throw new IllegalArgumentException("Required argument \"fromDordaRelFlow\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null for absent origin and type keys, so those two never cause
        // an error.
        return new UserAddressOptionsFragmentArgs(address, isNotLast, bundle.getBoolean("fromDordaRelFlow"), bundle.getString("origin"), bundle.getString("type"));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAddressOptionsFragmentArgs)) {
            return false;
        }
        UserAddressOptionsFragmentArgs userAddressOptionsFragmentArgs = (UserAddressOptionsFragmentArgs) obj;
        return Intrinsics.areEqual(this.address, userAddressOptionsFragmentArgs.address) && this.isNotLast == userAddressOptionsFragmentArgs.isNotLast && this.fromDordaRelFlow == userAddressOptionsFragmentArgs.fromDordaRelFlow;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines address and isNotLast, then adds the hash of fromDordaRelFlow; a null address,
        // which the constructors allow, throws NullPointerException here.
        return Boolean.hashCode(this.fromDordaRelFlow) + HashCombiner.combine(this.address.hashCode() * 31, 31, this.isNotLast);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAddressOptionsFragmentArgs(address=");
        sb.append(this.address);
        sb.append(", isNotLast=");
        sb.append(this.isNotLast);
        sb.append(", fromDordaRelFlow=");
        // origin and type are left out of the text.
        return NavArgsHelper.appendAndBuild(sb, this.fromDordaRelFlow, ")");
    }
}
