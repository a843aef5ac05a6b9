/*
 * Describes the navigation from the address list to the address form. The three fields feed
 * getArguments, which also always adds fromAddressList as true, and getActionId names the action
 * to take. equals compares only the three stored fields, since the flag never varies.
 */
package app.address3;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldetra.cart.R;
import com.zaldetra.cart.user.Address;

import java.io.Serializable;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class FromAddressListToEditAddress implements NavDirections {
    public final Address address;
    public final boolean shouldCreateAddress;
    public final boolean isAldavo;

    public FromAddressListToEditAddress(Address address2, boolean z, boolean z2) {
        this.address = address2;
        this.shouldCreateAddress = z;
        this.isAldavo = z2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromAddressList", true);
        // Parcelable wins when Address is both Parcelable and Serializable; if it is neither, no
        // address key is written at all.
        if (Parcelable.class.isAssignableFrom(Address.class)) {
            bundle.putParcelable("address", this.address);
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
            bundle.putSerializable("address", (Serializable) (Object) this.address);
        }
        bundle.putBoolean("shouldCreateAddress", this.shouldCreateAddress);
        bundle.putBoolean("isAldavo", this.isAldavo);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_addressListFragment_to_addressFormFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other NavDirections class is never equal, even when it holds the same values.
            if (!(obj instanceof FromAddressListToEditAddress)) {
                return false;
            }
            FromAddressListToEditAddress fromAddressListToEditAddress = (FromAddressListToEditAddress) obj;
            if (!Intrinsics.areEqual(this.address, fromAddressListToEditAddress.address)) {
                return false;
            }
            if (this.shouldCreateAddress != fromAddressListToEditAddress.shouldCreateAddress) {
                return false;
            }
            if (this.isAldavo != fromAddressListToEditAddress.isAldavo) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromAddressList is always true
        int hash = Boolean.hashCode(true) * 31;
        Address addressValue = this.address;
        // With a null address, this step passes (1231 * 31 + 0) * 31 = 1182991 into HashCombiner,
        // together with 31 and shouldCreateAddress.
        int hashWithCreate = HashCombiner.combine((hash + (addressValue == null ? 0 : addressValue.hashCode())) * 31, 31, this.shouldCreateAddress);
        // isAldavo is added last without a multiplier, so flipping it moves the hash by exactly
        // 1237 - 1231 = 6.
        return Boolean.hashCode(this.isAldavo) + hashWithCreate;
    }

    @Override
    public final String toString() {
        // fromAddressList is written as a literal true, matching what getArguments always stores.
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromAddressListToEditAddress(fromAddressList=true, address=").append(this.address)
                .append(", shouldCreateAddress=").append(this.shouldCreateAddress).append(", isAldavo="), this.isAldavo, ")");
    }
}
