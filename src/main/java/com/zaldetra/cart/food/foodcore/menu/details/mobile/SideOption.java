/*
 * Models the rows of a side-options form as Parcelable values: a Header with a title and mandatory
 * flag, a MultiValue side picked by quantity within bounds, and a Radio side that picks one
 * option. Each row answers isValid for its own state and has value equality over all its fields.
 * Each writeToParcel writes fields in a fixed order, and the matching CREATOR reads them back in
 * that same order, so the two must change together.
 */
package com.zaldetra.cart.food.foodcore.menu.details.mobile;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;


import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.model.AttachmentType;
import com.zaldetra.cart.food.model.Price;
import com.zaldetra.cart.food.model.ProductAttachment;
import com.zaldetra.cart.food.model.SubProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The int argument is ignored and only delegates to the private constructor; each subclass here
 * passes 0.
 */
public abstract class SideOption implements Parcelable {
    public SideOption(int marker) {
        this();
    }

    /**
     * This constructor is private, so only code inside SideOption can call the no-argument form.
     */
    private SideOption() {}

    /**
     * Tells whether the row's current state is acceptable, and each subclass decides this from its
     * own fields.
     */
    public abstract boolean isValid();

    /**
     * Section title row that holds no input of its own.
     */
    public static final class Header extends SideOption {
        /**
         * Android finds the creator of a Parcelable through a static field with exactly this name.
         */
        public static final Parcelable.Creator<SideOption.Header> CREATOR = new HeaderCreator();
        public final String title;
        public final boolean isMandatory;

        public Header(String title, boolean isMandatory) {
            super(0);
            this.title = title;
            this.isMandatory = isMandatory;
        }

        @Override
        public final boolean isValid() {
            // A header has no input, so it is valid in every state.
            return true;
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SideOption.Header)) {
                return false;
            }
            SideOption.Header header = (SideOption.Header) o;
            if (!Intrinsics.areEqual(title, header.title)) {
                return false;
            }
            return isMandatory == header.isMandatory;
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields as equals, so equal headers hash alike.
            int result = title.hashCode() * 31;
            return Boolean.hashCode(isMandatory) + result;
        }

        @Override
        public final String toString() {
            return "Header(title=" + title + ", isMandatory=" + isMandatory + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            // The flag travels as 1 or 0 and is read back as true for any non-zero int.
            dest.writeInt(isMandatory ? 1 : 0);
        }

        public static final class HeaderCreator implements Parcelable.Creator<SideOption.Header> {
            @Override
            public final SideOption.Header createFromParcel(Parcel parcel) {
                // Reads the title first and the flag second, mirroring writeToParcel.
                return new SideOption.Header(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final SideOption.Header[] newArray(int size) {
                // Gives Android an empty array of the right type when it unparcels arrays of
                // headers.
                return new SideOption.Header[size];
            }
        }
    }

    /**
     * Side chosen by count, with qty bounded by min and max and a defaultQty; price and attachment
     * are parcelable objects.
     */
    public static final class MultiValue extends SideOption {
        public static final Parcelable.Creator<SideOption.MultiValue> CREATOR = new MultiValueCreator();
        public final String id;
        public final String name;
        public final AttachmentType type;
        public final String externalCode;
        public final String imageUrl;
        public final int min;
        public final int max;
        public final Price price;
        public final int qty;
        public final ProductAttachment attachment;
        public final int defaultQty;

        public MultiValue(String id, String name, AttachmentType type, String externalCode, String imageUrl, int min,
                int max, Price price, int qty, ProductAttachment attachment, int defaultQty) {
            super(0);
            this.id = id;
            this.name = name;
            this.type = type;
            this.externalCode = externalCode;
            this.imageUrl = imageUrl;
            this.min = min;
            this.max = max;
            this.price = price;
            this.qty = qty;
            this.attachment = attachment;
            this.defaultQty = defaultQty;
        }

        @Override
        public final boolean isValid() {
            // Both bounds are inclusive: with min 0 and max 2, qty 0 and qty 2 pass while qty 3
            // fails, and if min exceeds max no qty passes.
            return min <= qty && qty <= max;
        }

        @Override
        public final int hashCode() {
            // Folds every field into the hash in declaration order with multiplier 31, matching
            // the fields equals compares.
            int result = HashCombiner.combine(id.hashCode() * 31, 31, name);
            result = HashCombiner.combine(
                    HashCombiner.combine((type.hashCode() + result) * 31, 31, externalCode), 31, imageUrl);
            result = HashCombiner.combineHash(min, result, 31);
            result = HashCombiner.combineHash(max, result, 31);
            result = (price.hashCode() + result) * 31;
            result = HashCombiner.combineHash(qty, result, 31);
            result = (attachment.hashCode() + result) * 31;
            return Integer.hashCode(defaultQty) + result;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("MultiValue(id=").append(id).append(", name=")
                    .append(name).append(", type=").append(type).append(", externalCode=").append(externalCode)
                    .append(", imageUrl=").append(imageUrl).append(", min=").append(min).append(", max=").append(max)
                    .append(", price=").append(price).append(", qty=").append(qty).append(", attachment=")
                    .append(attachment).append(", defaultQty="), defaultQty, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SideOption.MultiValue)) {
                return false;
            }
            SideOption.MultiValue value = (SideOption.MultiValue) o;
            if (!Intrinsics.areEqual(id, value.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, value.name)) {
                return false;
            }
            // Enum constants are single instances, so == is enough to compare type.
            if (type != value.type) {
                return false;
            }
            if (!Intrinsics.areEqual(externalCode, value.externalCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(imageUrl, value.imageUrl)) {
                return false;
            }
            if (min != value.min) {
                return false;
            }
            if (max != value.max) {
                return false;
            }
            // Price and attachment compare through their own equals via areEqual, which also
            // treats two nulls as equal.
            if (!Intrinsics.areEqual(price, value.price)) {
                return false;
            }
            if (qty != value.qty) {
                return false;
            }
            if (!Intrinsics.areEqual(attachment, value.attachment)) {
                return false;
            }
            return defaultQty == value.defaultQty;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the argument order in MultiValueCreator.
            dest.writeString(id);
            dest.writeString(name);
            // The enum travels by constant name and is restored with valueOf, which throws
            // IllegalArgumentException for a name it does not know.
            dest.writeString(type.name());
            dest.writeString(externalCode);
            dest.writeString(imageUrl);
            dest.writeInt(min);
            dest.writeInt(max);
            // Nested parcelables are written with their class, so the creator can rebuild them
            // with a class loader.
            dest.writeParcelable(price, flags);
            dest.writeInt(qty);
            dest.writeParcelable(attachment, flags);
            dest.writeInt(defaultQty);
        }

        public static final class MultiValueCreator implements Parcelable.Creator<SideOption.MultiValue> {
            @Override
            public final SideOption.MultiValue createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads run in write order: id,
                // name, type, externalCode, imageUrl, min, max, price, qty, attachment,
                // defaultQty.
                return new SideOption.MultiValue(parcel.readString(), parcel.readString(),
                        AttachmentType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(),
                        parcel.readInt(), parcel.readInt(),
                        (Price) parcel.readParcelable(SideOption.MultiValue.class.getClassLoader()), parcel.readInt(),
                        (ProductAttachment) parcel.readParcelable(SideOption.MultiValue.class.getClassLoader()),
                        parcel.readInt());
            }

            @Override
            public final SideOption.MultiValue[] newArray(int size) {
                return new SideOption.MultiValue[size];
            }
        }
    }

    /**
     * Single-choice side over a list of SubProduct options, where the choice is held as a nullable
     * index plus a nullable value.
     */
    public static final class Radio extends SideOption {
        public static final Parcelable.Creator<SideOption.Radio> CREATOR = new RadioCreator();
        public final String id;
        public final String name;
        public final AttachmentType type;
        public final String externalCode;
        public final List<SubProduct> options;
        public final Integer chosenIndex;
        public final String chosenValue;

        public Radio(String id, String name, AttachmentType type, String externalCode, List<SubProduct> options,
                Integer chosenIndex, String chosenValue) {
            super(0);
            this.id = id;
            this.name = name;
            this.type = type;
            this.externalCode = externalCode;
            this.options = options;
            this.chosenIndex = chosenIndex;
            this.chosenValue = chosenValue;
        }

        // Copies the option with a new choice; bit 8 of the mask keeps the current external code.
        public static SideOption.Radio copy(SideOption.Radio radio, String externalCode, Integer chosenIndex,
                String chosenValue, int mask) {
            // Example: mask 8 keeps radio.externalCode and ignores the argument, while mask 0
            // takes the argument. The id, name, type and the same options list instance always
            // come from radio, and both choice fields come from the arguments.
            String code = (mask & 8) != 0 ? radio.externalCode : externalCode;
            return new SideOption.Radio(radio.id, radio.name, radio.type, code, radio.options, chosenIndex,
                    chosenValue);
        }

        @Override
        public final boolean isValid() {
            // Both parts of the choice are needed, so index 0 with a null value is still invalid.
            return chosenIndex != null && chosenValue != null;
        }

        @Override
        public final int hashCode() {
            int result = HashCombiner.combine(id.hashCode() * 31, 31, name);
            result = HashCombiner.combine((type.hashCode() + result) * 31, 31, externalCode);
            result = HashCombiner.combineHash(options, result, 31);
            // A null index or value adds 0 to the hash, matching equals, which treats two nulls as
            // equal.
            result = (result + (chosenIndex == null ? 0 : chosenIndex.hashCode())) * 31;
            return result + (chosenValue != null ? chosenValue.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Radio(id=").append(id).append(", name=")
                    .append(name).append(", type=").append(type).append(", externalCode=").append(externalCode)
                    .append(", options=").append(options).append(", chosenIndex=").append(chosenIndex)
                    .append(", chosenValue="), chosenValue, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SideOption.Radio)) {
                return false;
            }
            SideOption.Radio radio = (SideOption.Radio) o;
            if (!Intrinsics.areEqual(id, radio.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, radio.name)) {
                return false;
            }
            if (type != radio.type) {
                return false;
            }
            if (!Intrinsics.areEqual(externalCode, radio.externalCode)) {
                return false;
            }
            // The option lists compare through the list's own equals.
            if (!Intrinsics.areEqual(options, radio.options)) {
                return false;
            }
            if (!Intrinsics.areEqual(chosenIndex, radio.chosenIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(chosenValue, radio.chosenValue)) {
                return false;
            }
            return true;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in RadioCreator: id, name, type name,
            // externalCode, options, choice marker and index, then value.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(type.name());
            dest.writeString(externalCode);
            // The count goes first so the reader knows how many options follow.
            dest.writeInt(options.size());
            for (SubProduct option : options) {
                dest.writeParcelable(option, flags);
            }
            // A null index is written as a single 0, otherwise as 1 followed by the value.
            int index;
            if (chosenIndex == null) {
                index = 0;
            } else {
                dest.writeInt(1);
                index = chosenIndex;
            }
            dest.writeInt(index);
            // writeString and readString carry a null value through as null.
            dest.writeString(chosenValue);
        }

        public static final class RadioCreator implements Parcelable.Creator<SideOption.Radio> {
            @Override
            public final SideOption.Radio createFromParcel(Parcel parcel) {
                String id = parcel.readString();
                String name = parcel.readString();
                AttachmentType type = AttachmentType.valueOf(parcel.readString());
                String externalCode = parcel.readString();
                int size = parcel.readInt();
                // Capacity is presized to the count read just before.
                ArrayList<SubProduct> options = new ArrayList<>(size);
                // Reads exactly size options, so a size of 0 yields an empty list.
                for (int i = 0; i != size; i++) {
                    options.add(parcel.readParcelable(SideOption.Radio.class.getClassLoader()));
                }
                // The first readInt is the presence marker, and the second runs only when it is
                // non-zero: 0 gives null, while 1 followed by 2 gives index 2.
                Integer chosenIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String chosenValue = parcel.readString();
                return new SideOption.Radio(id, name, type, externalCode, options, chosenIndex, chosenValue);
            }

            @Override
            public final SideOption.Radio[] newArray(int size) {
                return new SideOption.Radio[size];
            }
        }
    }
}
