/*
 * Navigation action toward the address list, carrying a loyalty form and three flags. getArguments
 * packs all four values into a Bundle under keys equal to the field names, so the destination must
 * read them back with those keys. Equals, hashCode and toString cover the same four fields.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldetra.cart.loyalty.SubscribeForm;

import java.io.Serializable;
import hashing.HashCombiner;

public final class FromNavHostToAddressListDirections implements NavDirections {
    public final SubscribeForm loyaltyFormData;
    public final boolean shouldCreateAddress;
    public final boolean isAldavo;
    public final boolean isLoyalty;

    public FromNavHostToAddressListDirections(SubscribeForm loyaltyFormData, boolean shouldCreateAddress, boolean isAldavo, boolean isLoyalty) {
        this.loyaltyFormData = loyaltyFormData;
        this.shouldCreateAddress = shouldCreateAddress;
        this.isAldavo = isAldavo;
        this.isLoyalty = isLoyalty;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that the navigation controller resolves; all instances share it.
        return 2131363083;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldCreateAddress", this.shouldCreateAddress);
        bundle.putBoolean("isAldavo", this.isAldavo);
        bundle.putBoolean("isLoyalty", this.isLoyalty);
        Class<SubscribeForm> clsModelClass = SubscribeForm.class;
        // The form goes in as Parcelable when its class implements Parcelable, otherwise as
        // Serializable. A class that is neither makes this call throw
        // UnsupportedOperationException, so the form's type decides whether navigation can work at
        // all. A null form is stored as null in either branch.
        if (Parcelable.class.isAssignableFrom(clsModelClass)) {
            bundle.putParcelable("loyaltyFormData", this.loyaltyFormData);
        } else {
            if (!Serializable.class.isAssignableFrom(clsModelClass)) {
                throw new UnsupportedOperationException(clsModelClass.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("loyaltyFormData", (Serializable) (Object) this.loyaltyFormData);
        }
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromNavHostToAddressListDirections)) {
            return false;
        }
        FromNavHostToAddressListDirections that = (FromNavHostToAddressListDirections) other;
        return Intrinsics.areEqual(this.loyaltyFormData, that.loyaltyFormData) && this.shouldCreateAddress == that.shouldCreateAddress && this.isAldavo == that.isAldavo && this.isLoyalty == that.isLoyalty;
    }

    public final int hashCode() {
        SubscribeForm subscribeForm = this.loyaltyFormData;
        // Starts from the form's hash times 31, with 0 for a null form, then folds in the first
        // two flags through HashCombiner.
        int hashCode = HashCombiner.combine(HashCombiner.combine((subscribeForm == null ? 0 : subscribeForm.hashCode()) * 31, 31, this.shouldCreateAddress), 31, this.isAldavo);
        // Boolean.hashCode adds 1231 when isLoyalty is true and 1237 when it is false.
        return Boolean.hashCode(this.isLoyalty) + hashCode;
    }

    public final String toString() {
        return "FromNavHostToAddressList(loyaltyFormData=" + this.loyaltyFormData + ", shouldCreateAddress=" + this.shouldCreateAddress + ", isAldavo=" + this.isAldavo + ", isLoyalty=" + this.isLoyalty + ")";
    }
}
