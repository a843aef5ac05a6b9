/*
 * Parcelable pair of a current value and an original value for a price. The constructor takes
 * value first and originalValue second, and writeToParcel and the Creator use that same order. A
 * round trip therefore restores each number to its own field; changing the order on only one side
 * would silently exchange them. equals compares both numbers with Double.compare, so NaN equals
 * NaN while 0.0 and -0.0 differ.
 */
package com.zaldetra.cart.food.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Price implements Parcelable {

    public static final Parcelable.Creator<Price> CREATOR = new Creator();
    public final double originalValue;

    public final double value;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Price(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Price[size];
        }
    }

    public Price(double value, double originalValue) {
        this.value = value;
        this.originalValue = originalValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price) other;
        return Double.compare(this.value, price.value) == 0 && Double.compare(this.originalValue, price.originalValue) == 0;
    }

    @Override
    public final int hashCode() {
        // 31 times the value's hash plus the original value's hash, covering the same two fields
        // equals compares.
        return Double.hashCode(this.originalValue) + (Double.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        double value = this.value;
        double originalValue = this.originalValue;
        StringBuilder sb = new StringBuilder("Price(value=");
        sb.append(value);
        sb.append(", originalValue=");
        sb.append(originalValue);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(this.value);
        dest.writeDouble(this.originalValue);
    }
}
