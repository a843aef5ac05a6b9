/*
 * Holds a product category as an immutable value made of an id, a display name and an enabled
 * flag. Equality, hashing and toString all use these three fields. It is Parcelable, so instances
 * can travel through Android Parcels. writeToParcel and the nested creator must keep the same
 * field order: id, then name, then the flag as an int.
 */
package com.zaldetra.cart.food.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;
import app.bootstrap.NavArgsHelper;

public final class ProductCategory implements Parcelable {

    public final String categoryId;
    public final String categoryName;
    public final boolean enabled;

    public static final Parcelable.Creator<ProductCategory> CREATOR = new ProductCategoryCreator();

    /**
     * Both strings are null-checked, so a Parcel that yields null for either one makes
     * construction throw.
     */
    public ProductCategory(String categoryId, String categoryName, boolean enabled) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        int result = this.categoryId.hashCode();
        result = HashCombiner.combine(result * 31, 31, this.categoryName);
        // Boolean.hashCode adds 1231 for true and 1237 for false, and it is added last with no
        // further multiply by 31.
        return Boolean.hashCode(this.enabled) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductCategory(categoryId=");
        builder.append(this.categoryId);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(", enabled=");
        return NavArgsHelper.appendAndBuild(builder, this.enabled, ")");
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the order id, name, flag, and the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductCategory)) {
            return false;
        } else {
            ProductCategory category = (ProductCategory) other;
            if (!Intrinsics.areEqual(this.categoryId, category.categoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryName, category.categoryName)) {
                return false;
            } else {
                return this.enabled == category.enabled;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        // The flag travels as 1 or 0, and on read any non-zero int becomes true.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    public static final class ProductCategoryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcel fields are positional, so these reads must follow the write order in
            // writeToParcel exactly.
            return new ProductCategory(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductCategory[size];
        }
    }
}
