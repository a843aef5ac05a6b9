/*
 * Immutable parcelable value holding one sub-item's id, name, price and quantity. ItemResumeView
 * keeps these in its attachments list and writes and reads them through writeToParcel and CREATOR.
 * equals and hashCode both use all four fields, and the creator reads them in the order they are
 * written.
 */
package com.zaldetra.cart.food.foodcore.order.checkin.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;
import app.bootstrap.NavArgsHelper;

public final class SubItemResumeView implements Parcelable {
    public static final Parcelable.Creator<SubItemResumeView> CREATOR = new SubItemResumeCreator();
    public final String id;
    public final String name;
    public final ProductPrice price;
    public final int quantity;

    @Override
    public final int hashCode() {
        int i = HashCombiner.combine(this.id.hashCode() * 31, 31, this.name);
        int i1 = this.price.hashCode();
        // Integer's hash is the int value itself, so this adds quantity after id, name and price
        // have been folded together.
        return Integer.valueOf(this.quantity).hashCode() + (i + i1) * 31;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("SubItemResumeView(id=").append(this.id).append(", name=").append(this.name).append(", price=")
                .append(this.price).append(", quantity="), this.quantity, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual = false;
        // Null or any other type returns false, and all four fields must match for true.
        if (object instanceof SubItemResumeView) {
            SubItemResumeView subItemResumeView = (SubItemResumeView)object;
            boolean areEqual2 = false;
            if (Intrinsics.areEqual(this.id, subItemResumeView.id)) {
                areEqual2 = false;
                if (Intrinsics.areEqual(this.name, subItemResumeView.name)) {
                    areEqual2 = false;
                    if (Intrinsics.areEqual(this.price, subItemResumeView.price)) {
                        areEqual2 = false;
                        if (this.quantity == subItemResumeView.quantity) {
                            areEqual2 = true;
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
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The field order id, name, price, quantity must stay identical to the reads in
        // SubItemResumeCreator, or every later field is misread.
        parcel.writeString(id);
        parcel.writeString(name);
        price.writeToParcel(parcel, flags);
        parcel.writeInt(quantity);
    }

    /**
     * id, name and price must be non-null. quantity is taken as given with no range check.
     */
    public SubItemResumeView(String id, String name, ProductPrice price, int quantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    public static final class SubItemResumeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen in the
            // written order. A null id or name read from the parcel makes the constructor throw.
            return new SubItemResumeView(parcel.readString(), parcel.readString(), ProductPrice.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SubItemResumeView[size];
        }
    }
}
