/*
 * Holds one tag's plate, status, transaction date and serial number as a Parcelable list row with
 * value equality. writeToParcel writes the four strings in declaration order, and TagItemCreator
 * reads them back in that order into the constructor. The constructor throws if plate,
 * transactionDate or serialNumber comes back null. getItemType reports 100, which differs from the
 * 102 that TagRequestItem reports.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model;

import kotlin.jvm.internal.Intrinsics;

import app.tag.info.ItemTypeProvider;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag row for the list. status is the only field the constructor does not pass to Intrinsics.checkNotNullParameter, and
 * equals and hashCode allow it to be null.
 */
public final class TagItem implements Parcelable, ItemTypeProvider {
    public static final Creator<TagItem> CREATOR = new TagItemCreator();

    public final String plate;
    public final String status;

    public final String transactionDate;

    public final String serialNumber;

    public static final class TagItemCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order must stay plate, status, transactionDate, serialNumber to match
            // writeToParcel; a null from readString is accepted only for status.
            return new TagItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TagItem[size];
        }
    }

    public TagItem(String plate, String status, String transactionDate, String serialNumber) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.plate = plate;
        this.status = status;
        this.transactionDate = transactionDate;
        this.serialNumber = serialNumber;
    }

    @Override
    public final int getItemType() {
        return 100;
    }

    @Override
    public final int hashCode() {
        // The hash starts as plate's hash times 31. Status adds its own hash, or 0 when null, and
        // that sum times 31 goes with 31 and transactionDate into HashCombiner.combine.
        int plateHash = this.plate.hashCode() * 31;
        int combined = HashCombiner.combine((plateHash + (this.status == null ? 0 : this.status.hashCode())) * 31, 31, this.transactionDate);
        // serialNumber's hash is added last, so all four fields that equals compares feed the
        // result.
        return this.serialNumber.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagItem(plate=");
        sb.append(this.plate);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", serialNumber=");
        return NavArgsHelper.appendAndBuild(sb, this.serialNumber, ")");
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
        if (!(obj instanceof TagItem)) {
            return false;
        }
        TagItem tagItem = (TagItem) obj;
        return Intrinsics.areEqual(this.plate, tagItem.plate) && Intrinsics.areEqual(this.status, tagItem.status) && Intrinsics.areEqual(this.transactionDate, tagItem.transactionDate) && Intrinsics.areEqual(this.serialNumber, tagItem.serialNumber);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order here is the read order in TagItemCreator; reordering one side only would
        // swap fields after unparcelling.
        parcel.writeString(this.plate);
        parcel.writeString(this.status);
        parcel.writeString(this.transactionDate);
        parcel.writeString(this.serialNumber);
    }
}
