/*
 * Parcelable value type for a product as listed on a menu page: ids, venue id and venue, name,
 * image URL, description, price, a combo flag and a list of attachments. The creator reads fields
 * back in the exact order writeToParcel writes them. It then passes them to a constructor whose
 * parameter order (price first, isCombo last) differs from the field order. Attachments are
 * parcelled with their class names via writeParcelable, unlike in CarMenuItemDetails. equals,
 * hashCode and toString cover all ten fields.
 */
package com.zaldetra.cart.food.foodcore.menu.list.product.model;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class ProductItemView implements Parcelable {
    /**
     * Parcel looks this field up by name when unparcelling, so it must keep this exact public
     * static name.
     */
    public static final Parcelable.Creator<ProductItemView> CREATOR = new ProductItemViewCreator();
    public final String id;
    public final String externalId;
    public final String venueId;
    public final String venue;
    public final String name;
    public final String imageUrl;
    public final String description;
    public final double price;
    public final boolean isCombo;
    /**
     * Raw list. writeToParcel casts each element to Parcelable, and equals, hashCode and
     * writeToParcel dereference the list, so it must be non-null and hold only Parcelable items.
     */
    public final ArrayList attachments;

    public static final class ProductItemViewCreator implements Parcelable.Creator {
        /**
         * Reads seven strings, the price, the combo flag as an int where any non-zero value means
         * true, then a count and that many parcelables. A count of 0 leaves the list empty.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String externalId = parcel.readString();
            String venueId = parcel.readString();
            String venue = parcel.readString();
            String name = parcel.readString();
            String imageUrl = parcel.readString();
            String description = parcel.readString();
            double readDouble = parcel.readDouble();
            boolean z = parcel.readInt() != 0;
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // Each element's class is resolved with ProductItemView's class loader, so element
                // classes must be loadable from it.
                arrayList.add(parcel.readParcelable(ProductItemView.class.getClassLoader()));
            }
            // Arguments follow the constructor's order, not the read order: price first and the
            // combo flag last.
            return new ProductItemView(readDouble, id, externalId, venueId, venue, name, imageUrl, description, arrayList, z);
        }

        @Override
        public Object[] newArray(int i) {
            return new ProductItemView[i];
        }
    }

    /**
     * All seven strings are null-checked, so each must be non-null. The price and combo flag are
     * primitives, and attachments is stored as given.
     */
    public ProductItemView(double price, String id, String externalId, String venueId, String venue, String name, String imageUrl, String description, ArrayList attachments, boolean isCombo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(venue, "venue");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.externalId = externalId;
        this.venueId = venueId;
        this.venue = venue;
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
        this.price = price;
        this.isCombo = isCombo;
        this.attachments = attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItemView)) {
            return false;
        }
        ProductItemView carMenuItemView = (ProductItemView) obj;
        if (!Intrinsics.areEqual(this.id, carMenuItemView.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, carMenuItemView.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueId, carMenuItemView.venueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venue, carMenuItemView.venue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, carMenuItemView.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, carMenuItemView.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, carMenuItemView.description)) {
            return false;
        }
        // Comparing prices with Double.compare treats NaN as equal to itself and separates 0.0
        // from -0.0.
        return Double.compare(this.price, carMenuItemView.price) == 0 && this.isCombo == carMenuItemView.isCombo && this.attachments.equals(carMenuItemView.attachments);
    }

    @Override
    public int hashCode() {
        // The seven strings are folded in declaration order, then the price and the combo flag,
        // and the attachment list's hash is added last. Any field added to equals must be added
        // here too.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.externalId), 31, this.venueId), 31, this.venue), 31, this.name), 31, this.imageUrl), 31, this.description);
        return this.attachments.hashCode() + HashCombiner.combine(HashCombiner.combineHash(this.price, hash, 31), 31, this.isCombo);
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ProductItemView(id=").append(this.id).append(", externalId=").append(this.externalId).append(", venueId=").append(this.venueId).append(", venue=").append(this.venue).append(", name=").append(this.name).append(", imageUrl=").append(this.imageUrl).append(", description=").append(this.description).append(", price=").append(this.price).append(", isCombo=").append(this.isCombo).append(", attachments="), this.attachments, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        parcel.writeString(this.id);
        parcel.writeString(this.externalId);
        parcel.writeString(this.venueId);
        parcel.writeString(this.venue);
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.description);
        parcel.writeDouble(this.price);
        parcel.writeInt(this.isCombo ? 1 : 0);
        // The creator reads an int count before the items, so that count must land in the parcel
        // here, ahead of the loop.
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.attachments, parcel);
        while (iterator.hasNext()) {
            // writeParcelable records each element's class name, which is what lets the creator's
            // readParcelable rebuild it.
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
