/*
 * Holds one immutable catalogue entry made of nine strings, an ItemDescription and a list of
 * Details, all required non-null by the constructor. writeToParcel flattens it into a fixed
 * sequence: five strings, the nested ItemDescription, a count followed by each Details, then the
 * last four strings. ItemCreator reads that exact sequence back, handing the nested parts to
 * ItemDescription.CREATOR and Details.CREATOR, so any change to field order has to be made in both
 * methods together. equals and hashCode compare and mix every field, including the nested
 * description and the whole list.
 */
package com.zaldetra.cart.connectivity.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class Item implements Parcelable {
    public static final Parcelable.Creator<Item> CREATOR = new ItemCreator();

    public final String id;

    public final String name;

    public final String description;

    public final String externalUrl;

    public final String telephone;

    public final ItemDescription itemDescription;

    /**
     * Stored as the caller's list without a copy, so later changes to that list show up in equals,
     * hashCode and the parcel output.
     */
    public final List<Details> details;

    public final String image;

    public final String cashValue;

    public final String installmentsNumber;

    public final String installmentValue;

    /**
     * Every argument is checked for null; the installments argument is stored into
     * installmentsNumber.
     */
    public Item(String id, String name, String description, String externalUrl, String telephone, ItemDescription itemDescription, List<Details> details, String image, String cashValue, String installments, String installmentValue) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(externalUrl, "externalUrl");
        Intrinsics.checkNotNullParameter(telephone, "telephone");
        Intrinsics.checkNotNullParameter(itemDescription, "itemDescription");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(cashValue, "cashValue");
        Intrinsics.checkNotNullParameter(installments, "installmentsNumber");
        Intrinsics.checkNotNullParameter(installmentValue, "installmentValue");

        this.id = id;
        this.name = name;
        this.description = description;
        this.externalUrl = externalUrl;
        this.telephone = telephone;
        this.itemDescription = itemDescription;
        this.details = details;
        this.image = image;
        this.cashValue = cashValue;
        this.installmentsNumber = installments;
        this.installmentValue = installmentValue;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; itemDescription and details
        // are objects, so their hashes are added directly before the multiply instead of going
        // through HashCombiner.combine like the string fields.
        return this.installmentValue.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.details.hashCode() + ((this.itemDescription.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.externalUrl), 31, this.telephone)) * 31)) * 31, 31, this.image), 31, this.cashValue), 31, this.installmentsNumber);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", externalUrl=" + this.externalUrl + ", telephone=" + this.telephone + ", itemDescription=" + this.itemDescription + ", details=" + this.details + ", image=" + this.image + ", cashValue=" + this.cashValue + ", installmentsNumber=" + this.installmentsNumber + ", installmentValue=" + this.installmentValue + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        return Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.externalUrl, item.externalUrl) && Intrinsics.areEqual(this.telephone, item.telephone) && Intrinsics.areEqual(this.itemDescription, item.itemDescription) && Intrinsics.areEqual(this.details, item.details) && Intrinsics.areEqual(this.image, item.image) && Intrinsics.areEqual(this.cashValue, item.cashValue) && Intrinsics.areEqual(this.installmentsNumber, item.installmentsNumber) && Intrinsics.areEqual(this.installmentValue, item.installmentValue);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "dest");

        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.externalUrl);
        out.writeString(this.telephone);
        // The nested description is written inline with no marker, so the reader must call
        // ItemDescription.CREATOR at exactly this point in the sequence.
        this.itemDescription.writeToParcel(out, i);

        List<Details> items = this.details;
        // The count tells the reader how many Details follow; an empty list writes 0 and no
        // entries.
        out.writeInt(items.size());

        for (Details item : items) {
            item.writeToParcel(out, i);
        }

        out.writeString(this.image);
        out.writeString(this.cashValue);
        out.writeString(this.installmentsNumber);
        out.writeString(this.installmentValue);
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            // Reads the nested description at the same position where writeToParcel wrote it,
            // after the five leading strings.
            ItemDescription createFromParcel = ItemDescription.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // The count read from the parcel sizes the list; for a count of 3 the list starts with
            // capacity 3 and the loop below runs until readInto returns 3.
            ArrayList list = new ArrayList(readInt);
            int i = 0;
            // The loop stops only when the returned index equals the count, so with a count of 0
            // no Details is read at all.
            while (i != readInt) {
                i = NavArgsHelper.readInto(Details.CREATOR, parcel, list, i, 1);
            }

            // The four trailing strings are read inside the argument list, left to right, and so
            // land in image, cashValue, installmentsNumber and installmentValue in the order they
            // were written.
            return new Item(readString, readString2, readString3, readString4, readString5, createFromParcel, list, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Item[i];
        }
    }
}
