/*
 * Holds one address as entered in the form and travels between screens as a Parcelable; the
 * renderer passes it into its navigation directions. Only addressId and cityCode may be null,
 * because the constructor rejects null for the other eight strings. writeToParcel and
 * createFromParcel must keep the same field order, with addressId written as a presence flag
 * followed by its value. equals, hashCode and toString cover all ten fields, so a field added to
 * one must be added to the others.
 */
package com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddressForm implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<AddressForm> CREATOR = new AddressFormCreator();
    public final Integer addressId;
    public final String city;
    public final String cityCode;
    public final String complement;
    public final String neighborhood;
    public final String number;
    public final String postalCode;
    public final String stateCode;
    public final String stateName;
    public final String street;

    public static final class AddressFormCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order: a
            // flag of 0 means a null addressId; otherwise the next int is the id, as in 1 then 7
            // for id 7. Nine strings follow.
            return new AddressForm(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new AddressForm[i];
        }
    }

    /**
     * Parameter order is street, number, postalCode, stateCode, stateName, complement, city,
     * cityCode, neighborhood after addressId; callers pass them by position, so swapping two
     * String arguments still compiles.
     */
    public AddressForm(Integer addressId, String street, String number, String postalCode, String stateCode,
            String stateName, String complement, String city, String cityCode, String neighborhood) {
        // Each check throws at once for a null argument and names the parameter; cityCode is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(complement, "complement");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        this.addressId = addressId;
        this.street = street;
        this.number = number;
        this.postalCode = postalCode;
        this.stateCode = stateCode;
        this.stateName = stateName;
        this.complement = complement;
        this.city = city;
        this.cityCode = cityCode;
        this.neighborhood = neighborhood;
    }

    @Override
    public final int hashCode() {
        Integer num = this.addressId;
        // The hash starts from addressId's hash times 31, with 0 for null, then folds each
        // non-null string through HashCombiner.combine with factor 31; cityCode, with 0 for null,
        // and neighborhood are mixed in last by hand.
        int n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((num == null ? 0 : num.hashCode()) * 31, 31, this.street), 31, this.number),
                31, this.postalCode), 31, this.stateCode), 31, this.stateName), 31,
                this.complement), 31, this.city);
        String str = this.cityCode;
        return this.neighborhood.hashCode() + ((n + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddressForm(addressId=");
        sb.append(this.addressId);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", stateCode=");
        sb.append(this.stateCode);
        sb.append(", stateName=");
        sb.append(this.stateName);
        sb.append(", complement=");
        sb.append(this.complement);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", cityCode=");
        sb.append(this.cityCode);
        sb.append(", neighborhood=");
        return NavArgsHelper.appendAndBuild(sb, this.neighborhood, ")");
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressForm)) {
            return false;
        }
        AddressForm addressForm = (AddressForm) obj;
        // Intrinsics.areEqual accepts nulls, so two forms whose addressId or cityCode are both
        // null count as equal on those fields.
        return Intrinsics.areEqual(this.addressId, addressForm.addressId) && Intrinsics.areEqual(this.street, addressForm.street) && Intrinsics.areEqual(this.number, addressForm.number) && Intrinsics.areEqual(this.postalCode, addressForm.postalCode) && Intrinsics.areEqual(this.stateCode, addressForm.stateCode) && Intrinsics.areEqual(this.stateName, addressForm.stateName) && Intrinsics.areEqual(this.complement, addressForm.complement) && Intrinsics.areEqual(this.city, addressForm.city) && Intrinsics.areEqual(this.cityCode, addressForm.cityCode) && Intrinsics.areEqual(this.neighborhood, addressForm.neighborhood);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Integer num = this.addressId;
        // The flag int lets createFromParcel tell a null id apart from an id of 0; 0 is written
        // for null, 1 is written before a present value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // These nine writes must stay in the same order as the reads in createFromParcel, or the
        // values land in the wrong fields.
        parcel.writeString(this.street);
        parcel.writeString(this.number);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.stateCode);
        parcel.writeString(this.stateName);
        parcel.writeString(this.complement);
        parcel.writeString(this.city);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.neighborhood);
    }
}
