/*
 * Navigation action (NavDirections) carrying a flow flag, a signup form, an already-user flag and
 * an optional address, all fixed by the constructor. getArguments copies them into a Bundle keyed
 * by field name, and picks Parcelable or Serializable storage from each field's declared class.
 * equals, hashCode and toString all cover the same four fields.
 */
package app.addresslist.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.user.Address;

import java.io.Serializable;
import hashing.HashCombiner;

public final class FromAddressListToNewAddress implements NavDirections {
    public final Address address;
    public final boolean alreadyUser;
    public final boolean fromDordaRelFlow;
    public final SignupForm signupData;

    public FromAddressListToNewAddress(boolean fromDordaRelFlow, SignupForm signupData, boolean alreadyUser, Address address) {
        this.fromDordaRelFlow = fromDordaRelFlow;
        this.signupData = signupData;
        this.alreadyUser = alreadyUser;
        this.address = address;
    }

    @Override
    public final int getActionId() {
        // Constant action id, the same for every instance whatever its field values.
        return 2131362987;
    }

    /**
     * Writes the address, fromDordaRelFlow, signupData and alreadyUser keys; a null address or
     * signupData is stored as a null value under its key.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage call is chosen from the declared class, not the value, so a null address
        // still goes through putParcelable or putSerializable and is stored as a null value.
        if (Parcelable.class.isAssignableFrom(Address.class)) {
            bundle.putParcelable("address", this.address);
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
            bundle.putSerializable("address", (Serializable) (Object) this.address);
        }
        bundle.putBoolean("fromDordaRelFlow", this.fromDordaRelFlow);
        // A SignupForm class that is neither Parcelable nor Serializable makes this method throw
        // UnsupportedOperationException, and then no Bundle is returned.
        if (Parcelable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putParcelable("signupData", this.signupData);
        } else if (Serializable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putSerializable("signupData", (Serializable) (Object) this.signupData);
        } else {
            throw new UnsupportedOperationException(SignupForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("alreadyUser", this.alreadyUser);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromAddressListToNewAddress)) {
            return false;
        }
        FromAddressListToNewAddress fromAddressListToNewAddress = (FromAddressListToNewAddress) other;
        if (this.fromDordaRelFlow != fromAddressListToNewAddress.fromDordaRelFlow) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null forms count as equal; otherwise the form's
        // own equals decides.
        if (!Intrinsics.areEqual(this.signupData, fromAddressListToNewAddress.signupData)) {
            return false;
        }
        if (this.alreadyUser != fromAddressListToNewAddress.alreadyUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, fromAddressListToNewAddress.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the four fields that equals compares, in constructor order, with 31 as the
        // multiplier and 0 for a null signupData or address; for example, fromDordaRelFlow true
        // starts the chain at 1231 * 31 = 38161.
        int hashCode = Boolean.hashCode(this.fromDordaRelFlow) * 31;
        SignupForm signupForm = this.signupData;
        int combine = HashCombiner.combine((hashCode + (signupForm == null ? 0 : signupForm.hashCode())) * 31, 31, this.alreadyUser);
        Address address = this.address;
        return combine + (address != null ? address.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, e.g.
        // FromAddressListToNewAddress(fromDordaRelFlow=true, signupData=null, alreadyUser=false,
        // address=null).
        StringBuilder sb = new StringBuilder("FromAddressListToNewAddress(fromDordaRelFlow=");
        sb.append(this.fromDordaRelFlow);
        sb.append(", signupData=");
        sb.append(this.signupData);
        sb.append(", alreadyUser=");
        sb.append(this.alreadyUser);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
