/*
 * Carries one address used in the add-card flow as an immutable value that can cross Android
 * component boundaries inside a Parcel. writeToParcel and the nested creator must handle the ten
 * fields in the same order: id first behind a presence marker, then the nine strings. equals and
 * hashCode cover every field, and id and cityCode may be null.
 */
package com.zaldetra.cart.wallet.addcard.address.mobile.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;
import app.bootstrap.NavArgsHelper;

public final class AddressForm implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field; the framework uses it to rebuild instances
     * from a Parcel.
     */
    public static final Creator<AddressForm> CREATOR = new AddressFormCreator();
    public final String city;
    public final String cityCode;
    public final String complement;
    public final Integer id;
    public final String neighborhood;
    public final String number;
    public final String postalCode;
    public final String stateName;
    public final String stateCode;
    public final String street;

    public static final class AddressFormCreator implements Parcelable.Creator<AddressForm> {
        public AddressForm createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the id marker first: 0 means a null id and no further int, while any other
            // value means the next int is the id, so a parcel starting 1, 42 yields id 42. Java
            // evaluates the arguments left to right, so the nine readString calls take street,
            // number, postalCode, stateCode, stateName, complement, city, cityCode and
            // neighborhood in writeToParcel's order.
            return new AddressForm(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public AddressForm[] newArray(int size) {
            return new AddressForm[size];
        }
    }

    /**
     * id and cityCode are the only parameters without an Intrinsics.checkNotNullParameter check; equals and hashCode handle
     * both as nullable.
     */
    public AddressForm(Integer id, String street, String number, String postalCode, String stateCode, String stateName, String complement, String city, String cityCode, String neighborhood) {
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(complement, "complement");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        this.id = id;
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

    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressForm)) {
            return false;
        }
        AddressForm addressForm = (AddressForm) obj;
        // Intrinsics.areEqual is null-safe, so two forms whose id or cityCode are both null still
        // compare equal.
        return Intrinsics.areEqual(this.id, addressForm.id) && Intrinsics.areEqual(this.street, addressForm.street) && Intrinsics.areEqual(this.number, addressForm.number) && Intrinsics.areEqual(this.postalCode, addressForm.postalCode) && Intrinsics.areEqual(this.stateCode, addressForm.stateCode) && Intrinsics.areEqual(this.stateName, addressForm.stateName) && Intrinsics.areEqual(this.complement, addressForm.complement) && Intrinsics.areEqual(this.city, addressForm.city) && Intrinsics.areEqual(this.cityCode, addressForm.cityCode) && Intrinsics.areEqual(this.neighborhood, addressForm.neighborhood);
    }

    public int hashCode() {
        int idHash;
        Integer id = this.id;
        // A null id or cityCode adds 0 to the hash, in line with equals treating two nulls as
        // equal.
        int cityCodeHash = 0;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(idHash * 31, 31, this.street), 31, this.number), 31, this.postalCode), 31, this.stateCode), 31, this.stateName), 31, this.complement), 31, this.city);
        String cityCode = this.cityCode;
        if (cityCode != null) {
            cityCodeHash = cityCode.hashCode();
        }
        // neighborhood is folded in last and directly, since the constructor has already rejected
        // a null value for it.
        return this.neighborhood.hashCode() + ((hash + cityCodeHash) * 31);
    }

    public String toString() {
        // Writes the fields in constructor order; the helper receives the builder, the
        // neighborhood value and the closing parenthesis to finish the text.
        return NavArgsHelper.appendAndBuild(new StringBuilder("AddressForm(id=").append(this.id).append(", street=").append(this.street).append(", number=")
                .append(this.number).append(", postalCode=").append(this.postalCode).append(", stateCode=").append(this.stateCode).append(", stateName=")
                .append(this.stateName).append(", complement=").append(this.complement).append(", city=").append(this.city).append(", cityCode=").append(this.cityCode)
                .append(", neighborhood="), this.neighborhood, ")");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        int idValue;
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Integer id = this.id;
        // a null id is written as a single 0, otherwise a 1 marker precedes the value
        if (id == null) {
            idValue = 0;
        } else {
            parcel.writeInt(1);
            idValue = id.intValue();
        }
        parcel.writeInt(idValue);
        // The strings follow in the order createFromParcel reads them; reordering either side
        // shifts every later field.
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
