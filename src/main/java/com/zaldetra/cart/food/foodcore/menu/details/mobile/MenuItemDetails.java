/*
 * Carries the details of one menu item (ids, store, text, image, side options, combo flag and
 * price) as an immutable value that can be passed in an Android Parcel. equals and hashCode cover
 * the same ten fields. writeToParcel and ParcelCreator must keep the same field order, since the
 * Parcel carries no names.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuItemDetails implements Parcelable {
    /**
     * Used by Android to rebuild instances from a Parcel. Its read order mirrors writeToParcel.
     */
    public static final Creator<MenuItemDetails> CREATOR = new MenuItemDetails.ParcelCreator();

    public final double price;
    public final boolean isCombo;
    /**
     * Must be non-null, because equals, hashCode and writeToParcel call methods on it.
     */
    public final ArrayList sideOptions;
    public final String id;
    public final String externalId;
    public final String imageUrl;
    public final String storeId;
    public final String storeName;
    public final String description;
    public final String name;

    /**
     * Price comes first in the parameter list but is stored last. The seven strings throw if null,
     * while sideOptions is not checked.
     */
    public MenuItemDetails(double price, String id, String externalId, String storeId, String storeName, String name, String description, String imageUrl, ArrayList sideOptions, boolean isCombo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.externalId = externalId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.sideOptions = sideOptions;
        this.isCombo = isCombo;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuItemDetails)) {
            return false;
        } else {
            MenuItemDetails details = (MenuItemDetails) other;
            if (!Intrinsics.areEqual(this.id, details.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalId, details.externalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeId, details.storeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeName, details.storeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, details.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, details.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, details.imageUrl)) {
                return false;
            } else if (!this.sideOptions.equals(details.sideOptions)) {
                return false;
            } else if (this.isCombo != details.isCombo) {
                return false;
            } else {
                // Using Double.compare rather than == makes NaN equal to NaN and 0.0 differ from
                // -0.0, which keeps equals consistent with Double.hashCode below.
                return Double.compare(this.price, details.price) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the string fields, with multiplier 31 at each step, in the same order that equals
        // compares them, so equal objects hash equally.
        int result;
        result = HashCombiner.combine(
                HashCombiner.combine(
                        HashCombiner.combine(
                                HashCombiner.combine(
                                        HashCombiner.combine(
                                                HashCombiner.combine(this.id.hashCode() * 31, 31, this.externalId),
                                                31,
                                                this.storeId
                                        ),
                                        31,
                                        this.storeName
                                ),
                                31,
                                this.name
                        ),
                        31,
                        this.description
                ),
                31,
                this.imageUrl
        );
        // Side options and the combo flag are folded in next. The price hash is added last without
        // a further multiply.
        int withCombo = HashCombiner.combine((this.sideOptions.hashCode() + result) * 31, 31, this.isCombo);

        return Double.hashCode(this.price) + withCombo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Every string written here is read back by ParcelCreator in the same position. Adding,
        // removing or reordering a field must change both methods.
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.id);
        out.writeString(this.externalId);
        out.writeString(this.storeId);
        out.writeString(this.storeName);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.imageUrl);
        // ParcelCreator reads an int count before the options, so the count must be written ahead
        // of the items. Each item is then written with the same flags.
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.sideOptions, out);

        while(iterator.hasNext()) {
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }

        // The boolean goes out as 1 or 0. The reader treats any non-zero int as true.
        out.writeInt((int)(this.isCombo ? 1 : 0));
        out.writeDouble(this.price);
    }

    @Override
    public final String toString() {
        return "MenuItemDetails(id=" + this.id + ", externalId=" + this.externalId + ", storeId=" + this.storeId + ", storeName=" + this.storeName + ", name=" + this.name + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", sideOptions=" + this.sideOptions + ", isCombo=" + this.isCombo + ", price=" + this.price + ")";
    }

    public static final class ParcelCreator implements android.os.Parcelable.Creator<MenuItemDetails> {
        @Override
        public MenuItemDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String externalId = parcel.readString();
            String storeId = parcel.readString();
            String storeName = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String imageUrl = parcel.readString();

            // Reads the count that writeToParcel wrote, then that many Parcelables using this
            // class's loader.
            int size = parcel.readInt();
            ArrayList<Parcelable> options = new ArrayList<>(size);
            for (int i = 0; i != size; ++i) {
                options.add(parcel.readParcelable(MenuItemDetails.class.getClassLoader()));
            }

            // Must be read after the options and before the price, matching the write order.
            boolean isCombo = parcel.readInt() != 0;
            double price = parcel.readDouble();

            // The price, read last, is passed first to match the constructor's parameter order.
            return new MenuItemDetails(price, id, externalId, storeId, storeName, name, description, imageUrl, options, isCombo);
        }

        @Override
        public MenuItemDetails[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays. The elements start out null.
            return new MenuItemDetails[size];
        }
    }
}
