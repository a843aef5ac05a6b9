/*
 * Parcelable category record of an id, a name, a long position, a list of Item entries and an icon
 * string, all required. equals and hashCode cover all five fields. The parcel form writes the
 * fields in a fixed order, with the items as a count followed by each Item's own parcel data, and
 * CategoryCreator reads them back in the same order using Item.CREATOR.
 */
package com.zaldetra.cart.connectivity.model;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Category implements Parcelable {
    public static final Creator<Category> CREATOR = new CategoryCreator();
    public final String id;
    public final String icon;
    public final String name;
    public final List<Item> items;
    public final long position;

    public Category(String id, String name, long position, List<Item> items, String icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.name = name;
        this.position = position;
        this.items = items;
        this.icon = icon;
    }

    @Override
    public int hashCode() {
        // Folds id, name, position, items and icon in the same order that equals checks them, with
        // 31 as the step multiplier, so two equal categories produce the same hash.
        int hash = HashCombiner.combine(this.id.hashCode() * 31, 31, this.name);
        int withPosition = HashCombiner.combineHash(this.position, hash, 31);
        return this.icon.hashCode() + ((this.items.hashCode() + withPosition) * 31);
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Category(id=").append(this.id).append(", name=")
                .append(this.name).append(", position=").append(this.position).append(", items=")
                .append(this.items).append(", icon="), this.icon, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeLong(this.position);
        // The item count goes first so the reader knows how many Item records to consume. The icon
        // is written after the items, so every item must be read before the icon.
        parcel.writeInt(this.items.size());
        Iterator<Item> it = this.items.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
        parcel.writeString(this.icon);
    }

    public static final class CategoryCreator implements Parcelable.Creator<Category> {
        @Override
        public Category createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            long position = parcel.readLong();
            int count = parcel.readInt();
            // The count sizes the list up front. A count of 0 skips the loop below and leaves an
            // empty list, while a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList<Item> items = new ArrayList<>(count);
            // each step reads one item into the list and returns the next index
            for (int i = 0; i != count; i = NavArgsHelper.readInto(Item.CREATOR, parcel, items, i, 1)) {
            }
            // Read only after all items, to mirror the write order; reading it any earlier would
            // misalign the parcel.
            String icon = parcel.readString();
            return new Category(id, name, position, items, icon);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    }
}
