/*
 * Immutable value type for one ordered item (id, name, price, quantity and a flat list of sub-item
 * views) that can travel in an Android Parcel. equals, hashCode and toString cover every field.
 * writeToParcel and the nested creator must keep the same field order so that a written item reads
 * back intact. The attachments list goes out as a count followed by each SubItemResumeView, and
 * comes back through SubItemResumeView.CREATOR.
 */
package com.zaldetra.cart.food.foodcore.order.checkin.models;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class ItemResumeView implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when unparceling, and it rebuilds
     * instances by reading fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ItemResumeView> CREATOR = new ItemResumeCreator();
    public final String id;
    public final String name;
    public final ProductPrice price;
    public final int quantity;
    /**
     * Holds SubItemResumeView elements, as writeToParcel casts each one. Unlike the other
     * reference fields it is not null-checked in the constructor, yet equals, hashCode and
     * writeToParcel call methods on it, so callers pass a list, an empty one when there are no
     * attachments.
     */
    public final ArrayList attachments;

    @Override
    public final boolean equals(Object object) {
        boolean areEqual = false;
        // Null or any other type falls through and returns false. All five fields must match, and
        // attachments is compared element by element through list equals.
        if (object instanceof ItemResumeView) {
            ItemResumeView itemResumeView = (ItemResumeView)object;
            boolean areEqual2 = false;
            if (Intrinsics.areEqual(this.id, itemResumeView.id)) {
                areEqual2 = false;
                if (Intrinsics.areEqual(this.name, itemResumeView.name)) {
                    areEqual2 = false;
                    if (Intrinsics.areEqual(this.price, itemResumeView.price)) {
                        areEqual2 = false;
                        if (this.quantity == itemResumeView.quantity) {
                            areEqual2 = false;
                            if (this.attachments.equals(itemResumeView.attachments)) {
                                areEqual2 = true;
                            }
                        }
                    }
                }
            }
            areEqual = false;
            if (areEqual2) {
                areEqual = true;
            }
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares is folded in, so equal items always hash alike.
        int i1 = HashCombiner.combine(this.id.hashCode() * 31, 31, this.name);
        int i = this.price.hashCode();
        return this.attachments.hashCode() + HashCombiner.combineHash(this.quantity, (i1 + i) * 31, 31);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ItemResumeView(id=").append(this.id).append(", name=").append(this.name).append(", price=")
                .append(this.price).append(", quantity=").append(this.quantity).append(", attachments="), this.attachments, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The wire format is id, name, price, quantity, attachment count, then the attachments.
        // createFromParcel reads in exactly this sequence, so reordering one side alone misreads
        // every later field.
        parcel.writeString(id);
        parcel.writeString(name);
        price.writeToParcel(parcel, flags);
        parcel.writeInt(quantity);
        // writes the list size, then each attachment
        Iterator iterator = HashCombiner.writeSizeAndIterate(attachments, parcel);
        while (iterator.hasNext()) {
            ((SubItemResumeView) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The parameter order (quantity, price, id, name, attachments) differs from the field order,
     * so call sites must match it by position.
     */
    public ItemResumeView(int quantity, ProductPrice price, String id, String name, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.attachments = attachments;
    }

    public static final class ItemResumeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            ProductPrice price = ProductPrice.CREATOR.createFromParcel(parcel);
            int quantity = parcel.readInt();
            int size = parcel.readInt();
            // Presizing to the stored count avoids regrowth. A count of 0 never enters the loop
            // and yields an empty list.
            ArrayList attachments = new ArrayList(size);
            // each step reads one attachment into the list and advances the index
            for (int i = 0; i != size; i = NavArgsHelper.readInto(SubItemResumeView.CREATOR, parcel, attachments, i, 1)) {
            }
            return new ItemResumeView(quantity, price, id, name, attachments);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ItemResumeView[size];
        }
    }
}
