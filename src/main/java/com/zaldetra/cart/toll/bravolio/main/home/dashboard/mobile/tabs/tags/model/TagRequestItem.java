/*
 * Holds a tag request's status and request date as a Parcelable list row with value equality; the
 * constructor requires both strings to be non-null. getItemType reports 102, where TagItem reports
 * 100. The two strings go to the parcel as status then requestDate, and TagRequestItemCreator
 * passes them back to the constructor in that same order.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model;

import kotlin.jvm.internal.Intrinsics;

import app.tag.info.ItemTypeProvider;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagRequestItem implements Parcelable, ItemTypeProvider {

    public final String status;

    public final String requestDate;

    public static final Creator<TagRequestItem> CREATOR = new TagRequestItemCreator();

    public static final class TagRequestItemCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null from either readString reaches the constructor's null checks and throws.
            return new TagRequestItem(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TagRequestItem[size];
        }
    }

    public TagRequestItem(String status, String requestDate) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(requestDate, "requestDate");
        this.status = status;
        this.requestDate = requestDate;
    }

    @Override
    public final int getItemType() {
        return 102;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagRequestItem(status=");
        sb.append(this.status);
        sb.append(", requestDate=");
        return NavArgsHelper.appendAndBuild(sb, this.requestDate, ")");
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
        if (!(obj instanceof TagRequestItem)) {
            return false;
        }
        TagRequestItem tagRequestItem = (TagRequestItem) obj;
        return Intrinsics.areEqual(this.status, tagRequestItem.status) && Intrinsics.areEqual(this.requestDate, tagRequestItem.requestDate);
    }

    @Override
    public final int hashCode() {
        // Example: status "a" (hash 97) and requestDate "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.requestDate.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This must mirror the creator's read order; swapping these lines alone would swap status
        // and date after a round trip.
        parcel.writeString(this.status);
        parcel.writeString(this.requestDate);
    }
}
