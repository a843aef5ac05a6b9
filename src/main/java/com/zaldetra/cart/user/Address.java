/*
 * Holds one postal address as ten public final fields, an int id and nine strings, and writes it
 * to and reads it back from an Android Parcel. writeToParcel and AddressCreator.createFromParcel
 * must agree on field order, and that order is also the constructor's parameter order, so adding
 * or moving a field means changing all three together. equals, hashCode and toString cover every
 * field. toAddressForm copies the same values into an AddressForm in that type's own argument
 * order.
 */
package com.zaldetra.cart.user;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm;

public final class Address implements Parcelable {
    /**
     * Android finds this public static CREATOR by name when it rebuilds an Address from a Parcel.
     */
    public static final Parcelable.Creator<Address> CREATOR = new AddressCreator();

    public final String cityCode;
    public final String cityName;
    public final String complement;
    /**
     * Read and written as the first parcel value, before any string.
     */
    public final int id;
    public final String neighborhood;
    public final String number;
    public final String postalCode;
    public final String stateCode;
    public final String stateName;
    public final String street;

    public static final class AddressCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Address createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int id and then nine strings in exactly the order writeToParcel wrote
            // them; if a null string comes back for any field other than cityCode, the
            // constructor's checks throw.
            return new Address(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Address[] newArray(int size) {
            // Only sizes the array; every slot starts null.
            return new Address[size];
        }
    }

    public Address() {
        // Default value: id 0 and every string empty, cityCode included, so no field is null.
        this(0, "", "", "", "", "", "", "", "", "");
    }

    /**
     * The last parameter becomes cityCode. It is the only string not passed to Intrinsics.checkNotNullParameter.
     */
    public Address(int i, String street, String number, String complement, String neighborhood, String postalCode, String stateName, String stateCode, String cityName, String str) {
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(complement, "complement");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.id = i;
        this.street = street;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.stateName = stateName;
        this.stateCode = stateCode;
        this.cityName = cityName;
        this.cityCode = str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero, because the parcel holds only an int and strings and no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        // Compares all ten fields; Intrinsics.areEqual treats two nulls as equal, which matters
        // for cityCode.
        return this.id == address.id && Intrinsics.areEqual(this.street, address.street) && Intrinsics.areEqual(this.number, address.number) && Intrinsics.areEqual(this.complement, address.complement) && Intrinsics.areEqual(this.neighborhood, address.neighborhood) && Intrinsics.areEqual(this.postalCode, address.postalCode) && Intrinsics.areEqual(this.stateName, address.stateName) && Intrinsics.areEqual(this.stateCode, address.stateCode) && Intrinsics.areEqual(this.cityName, address.cityName) && Intrinsics.areEqual(this.cityCode, address.cityCode);
    }

    public final AddressForm toAddressForm() {
        // The argument order differs from the field order: postalCode, stateCode and stateName
        // come before complement, and neighborhood is last. id is boxed to Integer. Keep this call
        // in step with AddressForm's constructor.
        return new AddressForm(Integer.valueOf(this.id), this.street, this.number, this.postalCode, this.stateCode, this.stateName, this.complement, this.cityName, this.cityCode, this.neighborhood);
    }

    public String toString() {
        // Lists all ten fields, so whatever logs this string records the full address.
        return "Address(id=" + this.id + ", street=" + this.street + ", number=" + this.number + ", complement=" + this.complement + ", neighborhood=" + this.neighborhood + ", postalCode=" + this.postalCode + ", stateName=" + this.stateName + ", stateCode=" + this.stateCode + ", cityName=" + this.cityName + ", cityCode=" + this.cityCode + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // id goes first and the strings follow in constructor order, the same sequence
        // createFromParcel reads back.
        dest.writeInt(this.id);
        dest.writeString(this.street);
        dest.writeString(this.number);
        dest.writeString(this.complement);
        dest.writeString(this.neighborhood);
        dest.writeString(this.postalCode);
        dest.writeString(this.stateName);
        dest.writeString(this.stateCode);
        dest.writeString(this.cityName);
        dest.writeString(this.cityCode);
    }

    public int hashCode() {
        // Seeded from id times 31; each nested combine call then folds in one more string with 31,
        // from street innermost to cityName outermost.
        int iC = Integer.hashCode(this.id) * 31;
        String str = this.street;
        String str2 = this.number;
        String str3 = this.complement;
        String str4 = this.neighborhood;
        String str5 = this.postalCode;
        String str6 = this.stateName;
        String str7 = this.stateCode;
        String str8 = this.cityName;
        String str9 = this.cityCode;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(iC, 31, str), 31, str2), 31, str3), 31, str4), 31, str5), 31, str6), 31, str7), 31, str8);
        // cityCode is the only nullable field
        return combined + (str9 == null ? 0 : str9.hashCode());
    }
}
