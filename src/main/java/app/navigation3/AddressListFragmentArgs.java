/*
 * Holds the four navigation arguments of the address list screen and rebuilds them from a Bundle.
 * fromBundle reads the three optional flags first, then requires the loyaltyFormData key and casts
 * its value. equals, hashCode and toString all work over the same four fields, so two instances
 * built from bundles with the same values compare equal.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.loyalty.SubscribeForm;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class AddressListFragmentArgs implements NavArgs {
    public final SubscribeForm loyaltyFormData;
    public final boolean shouldCreateAddress;
    public final boolean isAldavo;
    public final boolean isLoyalty;

    public AddressListFragmentArgs(SubscribeForm loyaltyFormData, boolean shouldCreateAddress, boolean isAldavo, boolean isLoyalty) {
        this.loyaltyFormData = loyaltyFormData;
        this.shouldCreateAddress = shouldCreateAddress;
        this.isAldavo = isAldavo;
        this.isLoyalty = isLoyalty;
    }

    public static final AddressListFragmentArgs fromBundle(Bundle bundle) {
        // shouldCreateAddress, isAldavo and isLoyalty are optional and read as false when their key
        // is absent.
        boolean hasShouldCreateAddress = NavArgsHelper.hasArgument(bundle, "bundle", AddressListFragmentArgs.class, "shouldCreateAddress");
        boolean shouldCreateAddress = hasShouldCreateAddress ? bundle.getBoolean("shouldCreateAddress") : false;
        boolean isAldavo = bundle.containsKey("isAldavo") ? bundle.getBoolean("isAldavo") : false;
        boolean isLoyalty = bundle.containsKey("isLoyalty") ? bundle.getBoolean("isLoyalty") : false;
        // loyaltyFormData is the only required key. Its absence throws IllegalArgumentException
        // even though the flags have already been read.
        if (!bundle.containsKey("loyaltyFormData")) {
            throw new IllegalArgumentException("Required argument \"loyaltyFormData\" is missing and does not have an android:defaultValue");
        }
        // The test is on the SubscribeForm class, not on the stored value, so for a given build it
        // either passes or fails on every call.
        if (!Parcelable.class.isAssignableFrom(SubscribeForm.class) && !Serializable.class.isAssignableFrom(SubscribeForm.class)) {
            throw new UnsupportedOperationException(SubscribeForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key present with a null value yields a null loyaltyFormData, which equals and hashCode
        // both handle. A value of another type fails this cast with ClassCastException.
        SubscribeForm subscribeForm = (SubscribeForm) bundle.get("loyaltyFormData");
        return new AddressListFragmentArgs(subscribeForm, shouldCreateAddress, isAldavo, isLoyalty);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressListFragmentArgs)) {
            return false;
        }
        AddressListFragmentArgs addressListFragmentArgs = (AddressListFragmentArgs) obj;
        return Intrinsics.areEqual(this.loyaltyFormData, addressListFragmentArgs.loyaltyFormData) && this.shouldCreateAddress == addressListFragmentArgs.shouldCreateAddress && this.isAldavo == addressListFragmentArgs.isAldavo && this.isLoyalty == addressListFragmentArgs.isLoyalty;
    }

    /**
     * A null loyaltyFormData contributes 0. The two middle flags are then folded in through
     * HashCombiner.combine with multiplier 31, and the Boolean.hashCode of isLoyalty is added
     * last.
     */
    public final int hashCode() {
        SubscribeForm subscribeForm = this.loyaltyFormData;
        return Boolean.hashCode(this.isLoyalty) + HashCombiner.combine(HashCombiner.combine((subscribeForm == null ? 0 : subscribeForm.hashCode()) * 31, 31, this.shouldCreateAddress), 31, this.isAldavo);
    }

    public final String toString() {
        return "AddressListFragmentArgs(loyaltyFormData=" + this.loyaltyFormData + ", shouldCreateAddress=" + this.shouldCreateAddress + ", isAldavo=" + this.isAldavo + ", isLoyalty=" + this.isLoyalty + ")";
    }
}
