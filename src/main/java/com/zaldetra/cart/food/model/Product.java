/*
 * Describes a product with its category, ordered list of attachment groups, price, combo flag and
 * selected quantity, and carries it across Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on field order. Category and price are written inline
 * through their own writeToParcel and read back with their CREATORs. Each attachment is written
 * with writeParcelable, so its concrete subclass is recorded and later restored by readParcelable.
 * Every field is final, so a different quantity means building a new Product.
 */
package com.zaldetra.cart.food.model;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class Product implements Parcelable {

    /**
     * Rebuilds a Product from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Creator();

    public final String id;

    public final String externalId;

    public final String name;

    public final ProductCategory category;

    public final String description;

    public final String imageUrl;

    /**
     * Stored as passed, so later changes to the caller's list show through. The constructor does
     * not null-check it, yet equals, hashCode and writeToParcel all dereference it.
     */
    public final ArrayList<ProductAttachment> attachments;

    public final Price price;

    public final boolean isCombo;

    public final int selectedQuantity;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String externalId = parcel.readString();
            String name = parcel.readString();
            // The parcel holds no null marker for the category, so it is read straight from the
            // bytes after the name.
            ProductCategory category = ProductCategory.CREATOR.createFromParcel(parcel);
            String description = parcel.readString();
            String imageUrl = parcel.readString();
            // The count written before the attachments; a negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            int count = parcel.readInt();
            ArrayList attachments = new ArrayList(count);
            for (int index = 0; index != count; index++) {
                // readParcelable uses the class name stored by writeParcelable to pick the
                // ProductAttachment subclass, loaded through Product's class loader.
                attachments.add(parcel.readParcelable(Product.class.getClassLoader()));
            }
            // After the attachments come the price, then isCombo as an int tested against zero,
            // then selectedQuantity. Java's left-to-right argument evaluation keeps these reads in
            // sequence.
            return new Product(id, externalId, name, category, description, imageUrl, attachments, Price.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Product[size];
        }
    }

    /**
     * Every reference except attachments is null-checked before assignment.
     */
    public Product(String id, String externalId, String name, ProductCategory category, String description, String imageUrl, ArrayList<ProductAttachment> attachments, Price price, boolean isCombo, int selectedQuantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.category = category;
        this.description = description;
        this.imageUrl = imageUrl;
        this.attachments = attachments;
        this.price = price;
        this.isCombo = isCombo;
        this.selectedQuantity = selectedQuantity;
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
        if (!(other instanceof Product)) {
            return false;
        }
        Product product = (Product) other;
        // Attachments compare element by element in order through ArrayList.equals, so the same
        // groups in a different order make two products unequal.
        return Intrinsics.areEqual(this.id, product.id) && Intrinsics.areEqual(this.externalId, product.externalId) && Intrinsics.areEqual(this.name, product.name) && Intrinsics.areEqual(this.category, product.category) && Intrinsics.areEqual(this.description, product.description) && Intrinsics.areEqual(this.imageUrl, product.imageUrl) && this.attachments.equals(product.attachments) && Intrinsics.areEqual(this.price, product.price) && this.isCombo == product.isCombo && this.selectedQuantity == product.selectedQuantity;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, using 31 as the multiplier
        // throughout.
        return Integer.hashCode(this.selectedQuantity) + HashCombiner.combine((this.price.hashCode() + ((this.attachments.hashCode() + HashCombiner.combine(HashCombiner.combine((this.category.hashCode() + HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.externalId), 31, this.name)) * 31, 31, this.description), 31, this.imageUrl)) * 31)) * 31, 31, this.isCombo);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String externalId = this.externalId;
        String name = this.name;
        ProductCategory category = this.category;
        String description = this.description;
        String imageUrl = this.imageUrl;
        ArrayList<ProductAttachment> attachments = this.attachments;
        Price price = this.price;
        boolean isCombo = this.isCombo;
        int selectedQuantity = this.selectedQuantity;
        StringBuilder sb = new StringBuilder("Product(id=");
        sb.append(id);
        sb.append(", externalId=");
        sb.append(externalId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", category=");
        sb.append(category);
        sb.append(", description=");
        sb.append(description);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", attachments=");
        sb.append(attachments);
        sb.append(", price=");
        sb.append(price);
        sb.append(", isCombo=");
        sb.append(isCombo);
        sb.append(", selectedQuantity=");
        return NavArgsHelper.appendAndBuild(sb, selectedQuantity, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.externalId);
        dest.writeString(this.name);
        // Written inline with no null marker, which works only because the constructor forbids a
        // null category.
        this.category.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        // The Creator expects an int count here followed by that many parcelables, so this helper
        // must put the list size first.
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.attachments, dest);
        while (iterator.hasNext()) {
            // writeParcelable records each element's class name ahead of its data, unlike the
            // inline category and price.
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }
        // Price goes after the attachments, matching the Creator's read order.
        this.price.writeToParcel(dest, flags);
        dest.writeInt(this.isCombo ? 1 : 0);
        dest.writeInt(this.selectedQuantity);
    }
}
