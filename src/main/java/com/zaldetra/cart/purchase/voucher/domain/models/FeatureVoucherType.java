/*
 * Voucher feature kinds FOOD and VELMETRO, made Parcelable by writing the constant's name and
 * reading it back through valueOf.
 */
package com.zaldetra.cart.purchase.voucher.domain.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureVoucherType implements Parcelable {
    FOOD,
    VELMETRO;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<FeatureVoucherType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        public Creator() {
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Depends on the name written by writeToParcel. A string that matches no constant
            // makes valueOf throw IllegalArgumentException, and a null string makes it throw
            // NullPointerException.
            return FeatureVoucherType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new FeatureVoucherType[i];
        }
    }

    public static EnumEntries<FeatureVoucherType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        // Returns zero because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The flags argument is ignored and only the name is written, so the constant names must
        // match between the side that writes the parcel and the side that reads it.
        parcel.writeString(name());
    }
}
