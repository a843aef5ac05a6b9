/*
 * Parcelable value holding an address form and two flags, so it can be written to and rebuilt from
 * an Android Parcel. writeToParcel flattens the address first and then the two flags as ints, and
 * Creator.createFromParcel reads them back in that same order, so any added field must sit at the
 * same position on both sides.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm;

import java.util.Objects;

public final class CreditCardAddition implements Parcelable {
    public static final Parcelable.Creator<CreditCardAddition> CREATOR = new Creator();
    public final AddressForm addressForm;
    public final boolean asResult;
    public final boolean isAldavo;

    public CreditCardAddition(AddressForm addressForm, boolean asResult, boolean isAldavo) {
        this.addressForm = addressForm;
        this.asResult = asResult;
        this.isAldavo = isAldavo;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31 in declaration order: with an address hash
        // of 1 and both flags false, (1*31 + 1237)*31 + 1237 = 40545, 1237 being
        // Boolean.hashCode(false).
        int result = (addressForm.hashCode() * 31 + Boolean.hashCode(asResult)) * 31;
        return Boolean.hashCode(isAldavo) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreditCardAddition(addressForm=").append(addressForm).append(", asResult=")
                .append(asResult).append(", isAldavo=").append(isAldavo).append(")").toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardAddition)) {
            return false;
        }
        CreditCardAddition addition = (CreditCardAddition) o;
        if (!Objects.equals(addressForm, addition.addressForm)) {
            return false;
        }
        if (asResult != addition.asResult) {
            return false;
        }
        return isAldavo == addition.isAldavo;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The address is written inline through its own writeToParcel, with no class name or null
        // marker before it, which is why the Creator reads it directly with AddressForm.CREATOR; a
        // null addressForm throws here.
        addressForm.writeToParcel(dest, flags);
        // Booleans go out as 1 or 0.
        dest.writeInt(asResult ? 1 : 0);
        dest.writeInt(isAldavo ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CreditCardAddition> {
        @Override
        public final CreditCardAddition createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the address is read before asResult and
            // isAldavo. Any non-zero int reads as true.
            return new CreditCardAddition(AddressForm.CREATOR.createFromParcel(parcel), parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public final CreditCardAddition[] newArray(int size) {
            return new CreditCardAddition[size];
        }
    }
}
