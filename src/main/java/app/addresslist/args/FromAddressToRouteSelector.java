/*
 * Navigation action to the route selector destination, carrying an already-user flag and an
 * address form. getArguments also adds two fixed arguments, fromDashboard false and tagsLength 0,
 * beside the two stored fields. equals skips those fixed values because they never vary between
 * instances. hashCode and toString still include them as constants.
 */
package app.addresslist.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;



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
    public final int getActionId() {
        // Constant action id shared by every instance.
        return 2131362991;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("alreadyUser", this.alreadyUser);
        // These two arguments are hard-coded, not stored, so every instance sends
        // fromDashboard=false and tagsLength=0.
        bundle.putBoolean("fromDashboard", false);
        bundle.putInt("tagsLength", 0);
        // Storage is chosen from AddressForm's declared type, so a null addressForm is still
        // written under its key as a null value.
        if (Parcelable.class.isAssignableFrom(AddressForm.class)) {
            Object obj = this.addressForm;
            bundle.putParcelable("addressForm", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(AddressForm.class)) {
            AddressForm form = this.addressForm;
            bundle.putSerializable("addressForm", (Serializable) (Object) form);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromAddressToRouteSelector)) {
            return false;
        }
        FromAddressToRouteSelector fromAddressToRouteSelector = (FromAddressToRouteSelector) other;
        if (this.alreadyUser != fromAddressToRouteSelector.alreadyUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressForm, fromAddressToRouteSelector.addressForm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The literal false and the outer combineHash call with 0 match the fixed fromDashboard
        // and tagsLength values. Only alreadyUser and addressForm differ between instances, and a
        // null form adds 0.
        int combine = HashCombiner.combineHash(0, HashCombiner.combine(Boolean.hashCode(this.alreadyUser) * 31, 31, false), 31);
        AddressForm form = this.addressForm;
        return combine + (form != null ? form.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromAddressToRouteSelector(alreadyUser=");
        sb.append(this.alreadyUser);
        sb.append(", fromDashboard=false, tagsLength=0, addressForm=");
        sb.append(this.addressForm);
        sb.append(")");
        return sb.toString();
    }
}
