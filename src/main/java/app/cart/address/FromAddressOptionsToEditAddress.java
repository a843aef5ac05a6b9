/*
 * Describes one navigation action to the edit-address screen. getArguments packs the address and
 * flag into a Bundle, getActionId names the action, and equals, hashCode and toString give the
 * object value semantics over its two stored fields.
 */
package app.cart.address;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.user.Address;

import java.io.Serializable;
import hashing.HashCombiner;

/**
 * Directions to the edit-address screen. Only address and fromDordaRelFlow vary; signupData is
 * always null and alreadyUser is always false.
 */
public final class FromAddressOptionsToEditAddress implements NavDirections {
    public final boolean fromDordaRelFlow;

    public final Address address;

    public FromAddressOptionsToEditAddress(Address address, boolean fromDordaRelFlow) {
        this.fromDordaRelFlow = fromDordaRelFlow;
        this.address = address;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The address goes in as Parcelable when Address implements it, otherwise as Serializable;
        // if Address implements neither, no address key is written and no error is raised.
        if (Parcelable.class.isAssignableFrom(Address.class)) {
            bundle.putParcelable("address", this.address);
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
            bundle.putSerializable("address", (Serializable) (Object) this.address);
        }
        bundle.putBoolean("fromDordaRelFlow", this.fromDordaRelFlow);
        // signupData is always null, but the type check still picks the put method; a SignupForm
        // that is neither Parcelable nor Serializable makes every call throw.
        if (Parcelable.class.isAssignableFrom(SignupForm.class)) {
            bundle.putParcelable("signupData", null);
        } else {
            if (!Serializable.class.isAssignableFrom(SignupForm.class)) {
                throw new UnsupportedOperationException(SignupForm.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("signupData", null);
        }
        bundle.putBoolean("alreadyUser", false);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // The action id is constant and does not depend on the arguments, so every instance
        // navigates through the same action.
        return 2131362989;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromAddressOptionsToEditAddress)) {
            return false;
        }
        FromAddressOptionsToEditAddress fromAddressOptionsToEditAddress = (FromAddressOptionsToEditAddress) obj;
        if (this.fromDordaRelFlow != fromAddressOptionsToEditAddress.fromDordaRelFlow) {
            return false;
        }
        // The fixed signupData compares equal to itself, so equality depends only on
        // fromDordaRelFlow and address. The address must be non-null.
        return Intrinsics.areEqual((Object) null, null) && this.address.equals(fromAddressOptionsToEditAddress.address);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 961 is 31 × 31. With fromDordaRelFlow true, Boolean.hashCode gives 1231, so the first
        // argument is 1231 × 961 = 1182991, and the fixed false is then passed in as well.
        int combined = HashCombiner.combine(Boolean.hashCode(this.fromDordaRelFlow) * 961, 31, false);
        // The address hash is added last, so a null address makes hashCode throw
        // NullPointerException.
        return this.address.hashCode() + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromAddressOptionsToEditAddress(fromDordaRelFlow=");
        sb.append(this.fromDordaRelFlow);
        // The fixed signupData and alreadyUser values are written as literal text.
        sb.append(", signupData=null, alreadyUser=false, address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
