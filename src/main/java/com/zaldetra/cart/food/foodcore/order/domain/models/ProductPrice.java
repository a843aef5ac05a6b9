/*
 * Holds a price as three doubles, total, unit and discount, and carries them across Parcels in
 * that order. SubItemResume and ItemResume write it inline inside their own Parcel data.
 * ItemResume reads total to decide whether to sum option prices instead.
 */
package com.zaldetra.cart.food.foodcore.order.domain.models;


import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;

public final class ProductPrice implements Parcelable {

    public static final Creator<ProductPrice> CREATOR = new ProductPriceCreator();
    public final double total;
    public final double unit;
    public final double discount;

    public ProductPrice(double total, double unit, double discount) {
        this.total = total;
        this.unit = unit;
        this.discount = discount;
    }

    @Override
    public String toString() {
        return "ProductPrice(total=" + this.total + ", unit=" + this.unit + ", discount=" + this.discount + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(this.total);
        dest.writeDouble(this.unit);
        dest.writeDouble(this.discount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPrice)) {
            return false;
        }
        ProductPrice productPrice = (ProductPrice) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0. This
        // matches Double.hashCode, so equal prices always hash alike.
        if (Double.compare(this.total, productPrice.total) != 0) {
            return false;
        }
        if (Double.compare(this.unit, productPrice.unit) != 0) {
            return false;
        }
        return Double.compare(this.discount, productPrice.discount) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.discount) + HashCombiner.combineHash(this.unit, Double.hashCode(this.total) * 31, 31);
    }

    public static final class ProductPriceCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill total, unit and
            // discount in the order writeToParcel wrote them.
            return new ProductPrice(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ProductPrice[i];
        }
    }
}
