/*
 * Describes the navigation action from the address list to the new-address screen, carrying four
 * values. When the navigation library asks for arguments, it writes them into a Bundle under fixed
 * keys. getActionId supplies the action's resource id, and equals, hashCode and toString cover the
 * same four fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.zaldetra.cart.R;
import com.zaldetra.cart.user.Address;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class FromAddressListToNewAddress implements NavDirections {
    public final boolean fromAddressList;
    public final Address address;
    public final boolean shouldCreateAddress;
    public final boolean isAldavo;

    public FromAddressListToNewAddress(boolean fromAddressList, Address address, boolean shouldCreateAddress, boolean isAldavo) {
        this.fromAddressList = fromAddressList;
        this.address = address;
        this.shouldCreateAddress = shouldCreateAddress;
        this.isAldavo = isAldavo;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromAddressList", this.fromAddressList);
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable. If Address implements neither, the bundle gets no "address" key at all,
        // while the three booleans are still written.
        boolean isParcelable = Parcelable.class.isAssignableFrom(Address.class);
        Address address = this.address;
        // Stores the address in whichever form Address supports.
        if (isParcelable) {
            bundle.putParcelable("address", address);
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
            // Casting through Object lets the compiler accept a cast it cannot prove from the
            // declared Address type.
            bundle.putSerializable("address", (Serializable) (Object) address);
        }
        bundle.putBoolean("shouldCreateAddress", this.shouldCreateAddress);
        bundle.putBoolean("isAldavo", this.isAldavo);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.fromAddressListToNewAddressFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromAddressListToNewAddress)) {
            return false;
        }
        FromAddressListToNewAddress fromAddressListToNewAddress = (FromAddressListToNewAddress) obj;
        return this.fromAddressList == fromAddressListToNewAddress.fromAddressList && Intrinsics.areEqual(this.address, fromAddressListToNewAddress.address) && this.shouldCreateAddress == fromAddressListToNewAddress.shouldCreateAddress && this.isAldavo == fromAddressListToNewAddress.isAldavo;
    }

    /**
     * Starts from the fromAddressList hash times 31 and adds the address hash (0 when null). It
     * multiplies by 31, folds in shouldCreateAddress via HashCombiner.combine, then adds the
     * Boolean.hashCode of isAldavo.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.fromAddressList) * 31;
        Address address = this.address;
        return Boolean.hashCode(this.isAldavo) + HashCombiner.combine((hash + (address == null ? 0 : address.hashCode())) * 31, 31, this.shouldCreateAddress);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FromAddressListToNewAddress(fromAddressList=");
        builder.append(this.fromAddressList);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", shouldCreateAddress=");
        builder.append(this.shouldCreateAddress);
        builder.append(", isAldavo=");
        // The helper appends the last flag and the closing parenthesis and returns the finished
        // string.
        return NavArgsHelper.appendAndBuild(builder, this.isAldavo, ")");
    }
}
