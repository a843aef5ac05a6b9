/*
 * Holds one selectable option of a product attachment: its price value, min and max bounds, chosen
 * and default quantity, and AttachmentType. It moves between Android components as a Parcelable,
 * so writeToParcel and Creator.createFromParcel must walk the twelve fields in the same order,
 * with the type sent as its enum name and the flag as 1 or 0. quantity is the only mutable field,
 * and copyWithQuantity builds a new instance instead. toOptionData projects the option onto a
 * CartBoxSubItem. Because equals and hashCode include quantity, changing it on an instance held in
 * a hash-based collection leaves that instance filed under its old hash.
 */
package com.zaldetra.cart.food.model;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.cart.model.CartBoxSubItem;
import app.bootstrap.NavArgsHelper;

public final class AttachmentOption implements Parcelable {

    /**
     * Rebuilds instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<AttachmentOption> CREATOR = new Creator();

    public final String id;

    public final String name;

    public final double value;

    public final int min;

    public final int max;

    public final String description;

    /**
     * The only string field the constructor does not null-check; hashCode maps null to 0.
     */
    public final String externalCode;

    public final String imageUrl;

    /**
     * Non-final so the selected count can change in place; equals and hashCode both read it.
     */
    public int quantity;

    public final AttachmentType type;

    public final int defaultQuantity;

    public final boolean isFromAudioData;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the exact order writeToParcel writes them.
            // AttachmentType.valueOf throws IllegalArgumentException for a name that is not a
            // constant, and the last int becomes the flag by testing it against zero.
            return new AttachmentOption(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), AttachmentType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AttachmentOption[size];
        }
    }

    /**
     * id, name, description, imageUrl and type are checked for null up front. externalCode may be
     * null, and no relation between min, max and quantity is enforced.
     */
    public AttachmentOption(String id, String name, double value, int min, int max, String description, String externalCode, String imageUrl, int quantity, AttachmentType type, int defaultQuantity, boolean isFromAudioData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = max;
        this.description = description;
        this.externalCode = externalCode;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.type = type;
        this.defaultQuantity = defaultQuantity;
        this.isFromAudioData = isFromAudioData;
    }

    /**
     * Copies every field of option unchanged except quantity and leaves option itself untouched.
     * For example, an option with quantity 0 passed with 3 yields a new, unequal option with
     * quantity 3.
     */
    public static AttachmentOption copyWithQuantity(AttachmentOption option, int quantity) {
        return new AttachmentOption(option.id, option.name, option.value, option.min, option.max, option.description, option.externalCode, option.imageUrl, quantity, option.type, option.defaultQuantity, option.isFromAudioData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only id, name, externalCode, value, quantity and defaultQuantity carry over. min, max,
     * description, imageUrl, type and isFromAudioData are dropped.
     */
    public final CartBoxSubItem toOptionData() {
        return new CartBoxSubItem(this.id, this.name, this.externalCode, this.value, this.quantity, this.defaultQuantity);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.value);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeString(this.description);
        dest.writeString(this.externalCode);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.quantity);
        // Sent by name so the Creator can restore it with valueOf. Renaming a constant makes
        // parcels holding the old name fail to read.
        dest.writeString(this.type.name());
        dest.writeInt(this.defaultQuantity);
        dest.writeInt(this.isFromAudioData ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentOption)) {
            return false;
        }
        AttachmentOption attachmentOption = (AttachmentOption) other;
        // All twelve fields take part, including the mutable quantity. value uses Double.compare,
        // so NaN equals NaN.
        if (!Intrinsics.areEqual(this.id, attachmentOption.id) || !Intrinsics.areEqual(this.name, attachmentOption.name) || Double.compare(this.value, attachmentOption.value) != 0 || this.min != attachmentOption.min || this.max != attachmentOption.max || !Intrinsics.areEqual(this.description, attachmentOption.description) || !Intrinsics.areEqual(this.externalCode, attachmentOption.externalCode) || !Intrinsics.areEqual(this.imageUrl, attachmentOption.imageUrl) || this.quantity != attachmentOption.quantity || this.type != attachmentOption.type || this.defaultQuantity != attachmentOption.defaultQuantity || this.isFromAudioData != attachmentOption.isFromAudioData) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, starting from id and name, which
        // must be non-null.
        int result = HashCombiner.combine(this.id.hashCode() * 31, 31, this.name);
        int withMin = HashCombiner.combineHash(this.min, HashCombiner.combineHash(this.value, result, 31), 31);
        int withDescription = HashCombiner.combine(HashCombiner.combineHash(this.max, withMin, 31), 31, this.description);
        String externalCode = this.externalCode;
        // A null externalCode contributes 0 here.
        return Boolean.hashCode(this.isFromAudioData) + HashCombiner.combineHash(this.defaultQuantity, (this.type.hashCode() + HashCombiner.combineHash(this.quantity, HashCombiner.combine((withDescription + (externalCode == null ? 0 : externalCode.hashCode())) * 31, 31, this.imageUrl), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        double value = this.value;
        int min = this.min;
        int max = this.max;
        String description = this.description;
        String externalCode = this.externalCode;
        String imageUrl = this.imageUrl;
        int quantity = this.quantity;
        AttachmentType type = this.type;
        int defaultQuantity = this.defaultQuantity;
        boolean isFromAudioData = this.isFromAudioData;
        StringBuilder sb = new StringBuilder("AttachmentOption(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", value=");
        sb.append(value);
        sb.append(", min=");
        sb.append(min);
        sb.append(", max=");
        sb.append(max);
        sb.append(", description=");
        sb.append(description);
        sb.append(", externalCode=");
        sb.append(externalCode);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", type=");
        sb.append(type);
        sb.append(", defaultQuantity=");
        sb.append(defaultQuantity);
        sb.append(", isFromAudioData=");
        return NavArgsHelper.appendAndBuild(sb, isFromAudioData, ")");
    }
}
