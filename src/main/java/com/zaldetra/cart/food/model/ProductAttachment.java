/*
 * Models a group of choices attached to a product, with its identity, selection rules and
 * AttachmentType. The abstract base stores the shared values and exposes them through getters.
 * SubProductList, the one subclass here, passes the same values to the base constructor, keeps its
 * own copies in the fields ending in 2, and overrides every getter to return those copies.
 * Equality, hashing and parceling are all defined in SubProductList over its own fields plus min,
 * max and the sub-product list. Reading through the getters therefore always reaches the subclass
 * copies.
 */
package com.zaldetra.cart.food.model;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;



import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

/**
 * Leaves describeContents and writeToParcel to subclasses and defines no equals or hashCode of its
 * own.
 */
public abstract class ProductAttachment implements Parcelable {

    public final String id;

    public final String externalCode;

    public final String name;

    public final boolean isMultipleValueSelection;

    public final boolean isMandatory;

    public final AttachmentType type;

    /**
     * Attachment group whose choices are SubProduct entries, bounded by min and max.
     */
    public static final class SubProductList extends ProductAttachment {

        /**
         * Rebuilds a SubProductList from a Parcel written by its writeToParcel.
         */
        public static final Parcelable.Creator<SubProductList> CREATOR = new Creator();

        /**
         * Holds the same value passed to the base id; getId returns this copy.
         */
        public final String id2;

        public final String externalCode2;

        public final String name2;

        public final boolean isMultipleValueSelection2;

        public final boolean isMandatory2;
        /**
         * Stored as given, with no check against each other or against the list size.
         */
        public final int min;
        public final int max;

        public final AttachmentType type2;

        /**
         * Not null-checked, though equals, hashCode and writeToParcel all dereference it.
         */
        public final ArrayList<SubProduct> subProducts;

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String externalCode = parcel.readString();
                String name = parcel.readString();
                // Booleans travel as ints, and any nonzero value reads back as true.
                boolean isMultipleValueSelection = parcel.readInt() != 0;
                boolean isMandatory = parcel.readInt() != 0;
                int min = parcel.readInt();
                int max = parcel.readInt();
                // Throws IllegalArgumentException if the stored name is no longer an
                // AttachmentType constant.
                AttachmentType type = AttachmentType.valueOf(parcel.readString());
                // Number of sub-products that follow; a negative value makes the ArrayList
                // constructor throw.
                int count = parcel.readInt();
                ArrayList subProducts = new ArrayList(count);
                // Fills the list with count entries read through SubProduct.CREATOR.
                for (int index = 0; index != count; index = NavArgsHelper.readInto(SubProduct.CREATOR, parcel, subProducts, index, 1)) {
                }
                return new SubProductList(id, externalCode, name, isMultipleValueSelection, isMandatory, min, max, type, subProducts);
            }

            @Override
            public final Object[] newArray(int size) {
                return new SubProductList[size];
            }
        }

        /**
         * The base constructor must run first, so base fields are set before the null checks on
         * id, externalCode, name and type. subProducts is not checked.
         */
        public SubProductList(String id, String externalCode, String name, boolean isMultipleValueSelection, boolean isMandatory, int min, int max, AttachmentType type, ArrayList<SubProduct> subProducts) {
            super(id, externalCode, name, isMultipleValueSelection, isMandatory, type);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(externalCode, "externalCode");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            this.id2 = id;
            this.externalCode2 = externalCode;
            this.name2 = name;
            this.isMultipleValueSelection2 = isMultipleValueSelection;
            this.isMandatory2 = isMandatory;
            this.min = min;
            this.max = max;
            this.type2 = type;
            this.subProducts = subProducts;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubProductList)) {
                return false;
            }
            SubProductList subProductList = (SubProductList) other;
            // Compares only this class's own copies, matching sub-products element by element in
            // order.
            return Intrinsics.areEqual(this.id2, subProductList.id2) && Intrinsics.areEqual(this.externalCode2, subProductList.externalCode2) && Intrinsics.areEqual(this.name2, subProductList.name2) && this.isMultipleValueSelection2 == subProductList.isMultipleValueSelection2 && this.isMandatory2 == subProductList.isMandatory2 && this.min == subProductList.min && this.max == subProductList.max && this.type2 == subProductList.type2 && this.subProducts.equals(subProductList.subProducts);
        }

        /**
         * Returns the subclass copy, which matches the base field because both come from the same
         * constructor argument.
         */
        @Override
        public final String getExternalCode() {
            return this.externalCode2;
        }

        @Override
        public final String getId() {
            return this.id2;
        }

        @Override
        public final String getName() {
            return this.name2;
        }

        @Override
        public final AttachmentType getType() {
            return this.type2;
        }

        @Override
        public final boolean isMandatory() {
            return this.isMandatory2;
        }

        @Override
        public final boolean isMultipleValueSelection() {
            return this.isMultipleValueSelection2;
        }

        @Override
        public final int hashCode() {
            // Mixes the fields in the order equals checks them, multiplying by 31 at each step;
            // id2 must be non-null.
            return this.subProducts.hashCode() + ((this.type2.hashCode() + HashCombiner.combineHash(this.max, HashCombiner.combineHash(this.min, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id2.hashCode() * 31, 31, this.externalCode2), 31, this.name2), 31, this.isMultipleValueSelection2), 31, this.isMandatory2), 31), 31)) * 31);
        }

        @Override
        public final String toString() {
            String id = this.id2;
            String externalCode = this.externalCode2;
            String name = this.name2;
            boolean isMultipleValueSelection = this.isMultipleValueSelection2;
            boolean isMandatory = this.isMandatory2;
            int min = this.min;
            int max = this.max;
            AttachmentType attachmentType = this.type2;
            ArrayList<SubProduct> subProducts = this.subProducts;
            StringBuilder sb = new StringBuilder("SubProductList(id=");
            sb.append(id);
            sb.append(", externalCode=");
            sb.append(externalCode);
            sb.append(", name=");
            sb.append(name);
            sb.append(", isMultipleValueSelection=");
            sb.append(isMultipleValueSelection);
            sb.append(", isMandatory=");
            sb.append(isMandatory);
            sb.append(", min=");
            sb.append(min);
            sb.append(", max=");
            sb.append(max);
            sb.append(", type=");
            sb.append(attachmentType);
            sb.append(", subProducts=");
            return NavArgsHelper.appendAndBuild(sb, subProducts, ")");
        }

        /**
         * Writes in exactly the order the Creator reads: three strings, two flags as 1 or 0, min,
         * max, the type name, then the sub-products.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.id2);
            dest.writeString(this.externalCode2);
            dest.writeString(this.name2);
            dest.writeInt(this.isMultipleValueSelection2 ? 1 : 0);
            dest.writeInt(this.isMandatory2 ? 1 : 0);
            dest.writeInt(this.min);
            dest.writeInt(this.max);
            dest.writeString(this.type2.name());
            // Each SubProduct is written inline without a class name, because the Creator reads
            // them back only through SubProduct.CREATOR.
            Iterator iterator = HashCombiner.writeSizeAndIterate(this.subProducts, dest);
            while (iterator.hasNext()) {
                ((SubProduct) iterator.next()).writeToParcel(dest, flags);
            }
        }
    }

    /**
     * Stores the values without null checks; the subclass performs its own.
     */
    public ProductAttachment(String id, String externalCode, String name, boolean isMultipleValueSelection, boolean isMandatory, AttachmentType type) {
        this.id = id;
        this.externalCode = externalCode;
        this.name = name;
        this.isMultipleValueSelection = isMultipleValueSelection;
        this.isMandatory = isMandatory;
        this.type = type;
    }

    /**
     * Overridden by SubProductList to return its own copy.
     */
    public String getExternalCode() {
        return this.externalCode;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public AttachmentType getType() {
        return this.type;
    }

    public boolean isMandatory() {
        return this.isMandatory;
    }

    public boolean isMultipleValueSelection() {
        return this.isMultipleValueSelection;
    }
}
