/*
 * Holds one service with an id, a name, a Brand, a list of Category and three banner strings, and
 * moves it across Android parcels. writeToParcel writes the id and name, the brand inline, the
 * category count and each category, then the three banners. ProductServiceCreator reads them back
 * in that order using Brand.CREATOR and Category.CREATOR. equals, hashCode and toString all
 * include every field, and the categories list is compared element by element through ArrayList's
 * own equals.
 */
package com.zaldetra.cart.connectivity.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class ProductService implements Parcelable {
    public static final Parcelable.Creator<ProductService> CREATOR = new ProductServiceCreator();

    public final String id;

    public final String name;

    public final Brand brand;

    /**
     * This is the only reference field without a null check, yet equals, hashCode and
     * writeToParcel all call methods on it, so callers must pass a non-null list; it is stored
     * without copying.
     */
    public final ArrayList<Category> categories;

    public final String banner1;

    public final String banner2;

    public final String banner3;

    public ProductService(String id, String name, Brand brand, ArrayList<Category> categories, String banner1, String banner2, String banner3) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(banner1, "banner1");
        Intrinsics.checkNotNullParameter(banner2, "banner2");
        Intrinsics.checkNotNullParameter(banner3, "banner3");
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.categories = categories;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductService)) {
            return false;
        }
        ProductService productService = (ProductService) obj;
        // Calls categories.equals directly instead of Intrinsics.areEqual, which relies on
        // categories being non-null on this side.
        return Intrinsics.areEqual(this.id, productService.id) && Intrinsics.areEqual(this.name, productService.name) && Intrinsics.areEqual(this.brand, productService.brand) && this.categories.equals(productService.categories) && Intrinsics.areEqual(this.banner1, productService.banner1) && Intrinsics.areEqual(this.banner2, productService.banner2) && Intrinsics.areEqual(this.banner3, productService.banner3);
    }

    @Override
    public final int hashCode() {
        // brand and categories are objects, so their hashes are added directly before each
        // multiply by 31, while the strings go through HashCombiner.combine; banner3 is added last
        // without a further multiply.
        return this.banner3.hashCode() + HashCombiner.combine(HashCombiner.combine((this.categories.hashCode() + ((this.brand.hashCode() + HashCombiner.combine(this.id.hashCode() * 31, 31, this.name)) * 31)) * 31, 31, this.banner1), 31, this.banner2);
    }

    @Override
    public final String toString() {
        return "ProductService(id=" + this.id + ", name=" + this.name + ", brand=" + this.brand + ", categories=" + this.categories + ", banner1=" + this.banner1 + ", banner2=" + this.banner2 + ", banner3=" + this.banner3 + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.id);
        out.writeString(this.name);
        // The brand writes itself inline with no marker, so the reader must call Brand.CREATOR
        // right after the two leading strings.
        this.brand.writeToParcel(out, i);
        // writes the list size, then each category
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.categories, out);
        // Each category writes itself in list order, so the reader rebuilds the list in the same
        // order.
        while (iterator.hasNext()) {
            ((Category) iterator.next()).writeToParcel(out, i);
        }
        out.writeString(this.banner1);
        out.writeString(this.banner2);
        out.writeString(this.banner3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class ProductServiceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Brand createFromParcel = Brand.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // The count read from the parcel sizes the list; a count of 0 leaves the loop below
            // without any reads.
            ArrayList list = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                // The loop ends only when readInto returns an index equal to the count, so the
                // index it returns must advance by one per category.
                i = NavArgsHelper.readInto(Category.CREATOR, parcel, list, i, 1);
            }
            // The three banners are read left to right inside the argument list, matching the
            // order in which writeToParcel wrote them.
            return new ProductService(readString, readString2, createFromParcel, list, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ProductService[i];
        }
    }
}
