/*
 * Models one option inside a product attachment group. It carries identity and display text, min,
 * max and quantity values, a Price, the owning group's AttachmentType, a selected quantity, a
 * mutable isSelected flag and a default quantity. toProduct builds it through the masked
 * constructor, which forwards to the full constructor, and only the full constructor null-checks
 * the reference fields. Equality and hashing cover all twelve fields. Parcel writing and the
 * nested creator share one fixed field order, with Price written inline and the type written by
 * its enum name.
 */
package com.zaldetra.cart.food.model;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;



import android.os.Parcel;
import android.os.Parcelable;
import app.bootstrap.NavArgsHelper;

public final class SubProduct implements Parcelable {
    public final String id;
    public final String externalCode;
    public final String name;
    public final String imageUrl;
    public final int min;
    public final int max;
    public final int quantity;
    public final Price price;
    public final AttachmentType attachmentType;
    public final int selectedQuantity;
    /**
     * isSelected is the only non-final field, and it takes part in both equals and hashCode, so
     * flipping it changes both results.
     */
    public boolean isSelected;
    public final int defaultQuantity;

    public static final Parcelable.Creator<SubProduct> CREATOR = new SubProductCreator();

    // With bit 0x200 set in mask, selectedQuantity falls back to 0; isSelected always starts as false.
    public SubProduct(String id, String externalCode, String name, String imageUrl, int min, int max, int quantity, Price price, AttachmentType attachmentType, int selectedQuantity, int defaultQuantity, int mask) {
        // With mask 512, 512 & 0x200 is 0x200, so a passed selectedQuantity of 3 becomes 0. Mask
        // bits other than 0x200 have no effect.
        this(id, externalCode, name, imageUrl, min, max, quantity, price, attachmentType, (mask & 0x200) != 0 ? 0 : selectedQuantity, false, defaultQuantity);
    }

    /**
     * A null id, externalCode, name, imageUrl, price or type throws here; the type check reports
     * the parameter under the name "type".
     */
    public SubProduct(String id, String externalCode, String name, String imageUrl, int min, int max, int quantity, Price price, AttachmentType attachmentType, int selectedQuantity, boolean isSelected, int defaultQuantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalCode, "externalCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(attachmentType, "type");
        this.id = id;
        this.externalCode = externalCode;
        this.name = name;
        this.imageUrl = imageUrl;
        this.min = min;
        this.max = max;
        this.quantity = quantity;
        this.price = price;
        this.attachmentType = attachmentType;
        this.selectedQuantity = selectedQuantity;
        this.isSelected = isSelected;
        this.defaultQuantity = defaultQuantity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubProduct)) {
            return false;
        } else {
            // Compares the strings first, then the int limits, then price through its own equals,
            // then the enum by identity, then the selection state; the first mismatch returns
            // false.
            SubProduct other2 = (SubProduct)other;
            if (!Intrinsics.areEqual(this.id, other2.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalCode, other2.externalCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other2.imageUrl)) {
                return false;
            } else if (this.min != other2.min) {
                return false;
            } else if (this.max != other2.max) {
                return false;
            } else if (this.quantity != other2.quantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, other2.price)) {
                return false;
            } else if (this.attachmentType != other2.attachmentType) {
                return false;
            } else if (this.selectedQuantity != other2.selectedQuantity) {
                return false;
            } else if (this.isSelected != other2.isSelected) {
                return false;
            } else {
                return this.defaultQuantity == other2.defaultQuantity;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with 31 as the multiplier at each step.
        int result = this.id.hashCode();
        result = HashCombiner.combine(result * 31, 31, this.externalCode);
        result = HashCombiner.combine(result, 31, this.name);
        result = HashCombiner.combine(result, 31, this.imageUrl);
        result = HashCombiner.combineHash(this.min, result, 31);
        result = HashCombiner.combineHash(this.max, result, 31);
        result = HashCombiner.combineHash(this.quantity, result, 31);
        // price and attachmentType are added inline, and each sum is multiplied by 31 before the
        // next field is folded in.
        result = (this.price.hashCode() + result) * 31;
        result = (this.attachmentType.hashCode() + result) * 31;
        result = HashCombiner.combineHash(this.selectedQuantity, result, 31);
        result = HashCombiner.combine(result, 31, this.isSelected);
        return Integer.hashCode(this.defaultQuantity) + result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.externalCode);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeInt(this.quantity);
        // Price writes its fields in place rather than as a nested Parcelable, so the creator must
        // read it back at this same position with Price.CREATOR.
        this.price.writeToParcel(dest, flags);
        // The type is stored by its constant name. AttachmentType.valueOf throws
        // IllegalArgumentException on read if that name is not a current constant.
        dest.writeString(this.attachmentType.name());
        dest.writeInt(this.selectedQuantity);
        // isSelected travels as 1 or 0 and is read back as the flag itself, unlike the masked
        // constructor, which always starts it as false.
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeInt(this.defaultQuantity);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("SubProduct(id=")).append(this.id).append(", externalCode=").append(this.externalCode).append(", name=").append(this.name).append(", imageUrl=").append(this.imageUrl).append(", min=").append(this.min).append(", max=").append(this.max).append(", qty=").append(this.quantity).append(", price=");
        builder = builder.append(this.price).append(", type=").append(this.attachmentType).append(", selectedQuantity=").append(this.selectedQuantity).append(", isSelected=").append(this.isSelected).append(", defaultQty=");
        // The text labels quantity as "qty", attachmentType as "type" and defaultQuantity as
        // "defaultQty".
        return NavArgsHelper.appendAndBuild(builder, this.defaultQuantity, ")");
    }

    public static final class SubProductCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments follow the write order exactly. The full constructor is used so that
            // selectedQuantity and isSelected come back as written, with no masking.
            return new SubProduct(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), Price.CREATOR.createFromParcel(parcel), AttachmentType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Supplies a correctly typed array for Parcel code that reads arrays of this class.
            return new SubProduct[size];
        }
    }
}
