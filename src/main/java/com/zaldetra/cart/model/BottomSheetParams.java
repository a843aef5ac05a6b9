/*
 * Constructors all delegate to the four-argument one, so its null checks apply on every path.
 * equals, hashCode and toString use the same four fields. writeToParcel and
 * Creator.createFromParcel mirror each other in the order title, description, complement,
 * isVinModal, with the boolean carried as an int.
 */
package com.zaldetra.cart.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable arguments for a bottom sheet. Only title and description go through Intrinsics.checkNotNullParameter; complement
 * may be null and is hashed with a null guard.
 */
public final class BottomSheetParams implements Parcelable {

    /**
     * Android locates the unparcelling factory through this public static field by its name.
     */
    public static final Parcelable.Creator<BottomSheetParams> CREATOR = new Creator();

    public final String title;
    public final String description;
    public final String complement;
    public final boolean isVinModal;

    public BottomSheetParams(String title, String description, String complement, boolean isVinModal) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.complement = complement;
        this.isVinModal = isVinModal;
    }

    /** A plain info sheet (FiatWalletActivity): no complement, not the VIN modal. */
    public BottomSheetParams(String title, String description) {
        this(title, description, null, false);
    }

    // Default-arguments constructor: bit 4 defaults complement to null, bit 8 defaults isVinModal to false.
    public BottomSheetParams(String title, String description, String complement, boolean isVinModal, int defaultsMask) {
        // For example, defaultsMask 12 (bits 4 and 8) yields (title, description, null, false)
        // whatever complement and isVinModal were passed, and mask 0 passes both through
        // unchanged. No other bit is examined.
        this(title, description, (defaultsMask & 4) != 0 ? null : complement, (defaultsMask & 8) != 0 ? false : isVinModal);
    }

    @Override
    public int hashCode() {
        // Uses multiply-by-31 accumulation in equals' field order. A null complement adds 0, so
        // ("a", "b", null, false) hashes to ((("a".hashCode() * 31 + "b".hashCode()) * 31 + 0) *
        // 31 + 1237).
        int result = this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.complement == null ? 0 : this.complement.hashCode());
        result = result * 31 + Boolean.hashCode(this.isVinModal);
        return result;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomSheetParams)) return false;
        BottomSheetParams that = (BottomSheetParams) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.complement, that.complement)) return false;
        return this.isVinModal == that.isVinModal;
    }

    @Override
    public String toString() {
        return "BottomSheetParams(" +
                "title=" + this.title +
                ", description=" + this.description +
                ", complement=" + this.complement +
                ", isVinModal=" + this.isVinModal +
                ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The reader consumes values in this exact order, so both methods must change together.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.complement);
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(this.isVinModal ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<BottomSheetParams> {
        @Override
        public BottomSheetParams createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are read left to right in write order. A null title or description read
            // from the parcel fails the constructor's null checks.
            return new BottomSheetParams(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public BottomSheetParams[] newArray(int size) {
            return new BottomSheetParams[size];
        }
    }
}
