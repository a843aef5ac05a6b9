/*
 * Holds one installment option as an immutable, parcelable value: a count, two double amounts, two
 * float fees and a coupon flag. isSameItem matches options by count alone, while equals and
 * hashCode cover all six fields. writeToParcel and InstallmentViewCreator share one field order,
 * so an option survives a Parcel round trip unchanged.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.interaction;

import app.dialog.DiffItem;


import kotlin.jvm.internal.Intrinsics;


import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;

public final class InstallmentView implements Parcelable, DiffItem {
    public static final Parcelable.Creator<InstallmentView> CREATOR = new InstallmentViewCreator();
    public final int count;
    public final double amount;
    public final double total;
    public final float fee;
    public final boolean coupon;
    public final float monthlyFee;

    public InstallmentView() {
        // Passes a mask that the next constructor ignores, so the result has all numbers at zero
        // and coupon false.
        this(0);
    }

    // Every property takes its default; mask is not read.
    public InstallmentView(int mask) {
        this(0, 0.0d, 0.0d, 0.0f, false, 0.0f);
    }

    public InstallmentView(int count, double amount, double total, float fee, boolean coupon, float monthlyFee) {
        this.count = count;
        this.amount = amount;
        this.total = total;
        this.fee = fee;
        this.coupon = coupon;
        this.monthlyFee = monthlyFee;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        InstallmentView other = (InstallmentView) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Options are identified by count only; a non-InstallmentView argument throws
        // ClassCastException at the cast above, and a null one fails the null check.
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal options get equal hashes;
        // update both methods together.
        int count2 = Integer.hashCode(this.count) * 31;
        int i = HashCombiner.combineHash(this.amount, count2, 31);
        int i2 = HashCombiner.combineHash(this.total, i, 31);
        int i3 = HashCombiner.combine((Float.hashCode(this.fee) + i2) * 31, 31, this.coupon);
        return Float.hashCode(this.monthlyFee) + i3;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("InstallmentView(count=");
        str.append(count);
        str.append(", amount=");
        str.append(this.amount);
        str.append(", total=");
        str.append(this.total);
        str.append(", fee=");
        str.append(this.fee);
        str.append(", coupon=");
        str.append(this.coupon);
        str.append(", monthlyFee=");
        str.append(this.monthlyFee);
        str.append(")");
        return str.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here must match createFromParcel exactly, since reads are positional.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.count);
        parcel.writeDouble(this.amount);
        parcel.writeDouble(this.total);
        parcel.writeFloat(this.fee);
        parcel.writeInt(this.coupon ? 1 : 0);
        parcel.writeFloat(this.monthlyFee);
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
        if (!(o instanceof InstallmentView)) {
            return false;
        }
        InstallmentView view = (InstallmentView) o;
        if (this.count != view.count) {
            return false;
        }
        // Double.compare and Float.compare make NaN equal to itself and treat 0.0 and -0.0 as
        // different.
        if (Double.compare(this.amount, view.amount) != 0) {
            return false;
        }
        if (Double.compare(this.total, view.total) != 0) {
            return false;
        }
        if (Float.compare(this.fee, view.fee) != 0) {
            return false;
        }
        if (this.coupon != view.coupon) {
            return false;
        }
        return Float.compare(this.monthlyFee, view.monthlyFee) == 0;
    }

    public static final class InstallmentViewCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            InstallmentView view;
            // Reads run left to right in write order. Amount and total are both doubles, and fee
            // and monthlyFee are both floats, so swapping either pair would exchange values
            // without any error.
            view = new InstallmentView(parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readFloat(),
                    parcel.readInt() != 0, parcel.readFloat());
            return view;
        }

        @Override
        public final Object[] newArray(int size) {
            return new InstallmentView[size];
        }
    }
}
