/*
 * Describes one option chosen inside an attachment, with id, external code, name, ProductPrice and
 * quantity, carried across Parcels in that order. AttachmentResume writes and reads lists of
 * these. ItemResume sums their price totals, clamped at zero, when an item has no total of its
 * own. equals and hashCode use all five fields.
 */
package com.zaldetra.cart.food.foodcore.order.domain.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;
import app.bootstrap.NavArgsHelper;

public final class SubItemResume implements Parcelable {

    public static final Creator<SubItemResume> CREATOR = new SubItemResumeCreator();
    public final String id;
    public final String externalCode;
    public final String name;
    public final ProductPrice price;
    public final int quantity;

    /**
     * Quantity and price come first in the parameter list but last in field and Parcel order, and
     * every reference argument must be non-null.
     */
    public SubItemResume(int quantity, ProductPrice price, String id, String externalCode, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalCode, "externalCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.externalCode = externalCode;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SubItemResume(id=");
        builder.append(this.id);
        builder.append(", externalCode=");
        builder.append(this.externalCode);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", qty=");
        // Quantity is printed under the label qty rather than its field name.
        return NavArgsHelper.appendAndBuild(builder, this.quantity, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.externalCode);
        dest.writeString(this.name);
        // The price is written inline between name and quantity, so the creator calls
        // ProductPrice.CREATOR at that same point.
        this.price.writeToParcel(dest, flags);
        dest.writeInt(this.quantity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubItemResume)) {
            return false;
        }
        SubItemResume subItemResume = (SubItemResume) other;
        if (!Intrinsics.areEqual(this.id, subItemResume.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCode, subItemResume.externalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, subItemResume.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.price, subItemResume.price) && this.quantity == subItemResume.quantity;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a quantity of 3 adds exactly 3 after the
        // other fields are combined and multiplied by 31.
        return Integer.hashCode(this.quantity) + ((this.price.hashCode() + HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.externalCode), 31, this.name)) * 31);
    }

    public static final class SubItemResumeCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String externalCode = parcel.readString();
            String name = parcel.readString();
            ProductPrice price = ProductPrice.CREATOR.createFromParcel(parcel);
            // Quantity is read last, matching writeToParcel, then moved to the front of the
            // constructor call.
            int quantity = parcel.readInt();
            return new SubItemResume(quantity, price, id, externalCode, name);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SubItemResume[i];
        }
    }
}
