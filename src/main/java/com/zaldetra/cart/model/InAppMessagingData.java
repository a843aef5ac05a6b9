/*
 * Immutable in-app message payload carried as a Parcelable. The constructor stores five strings
 * and precomputes a display flag plus parsed Uri objects for both links. equals, hashCode,
 * toString and the Parcel format cover only the five strings, since everything else is derived
 * from them when the constructor runs.
 */
package com.zaldetra.cart.model;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.StringsKt;

public final class InAppMessagingData implements Parcelable {

    public static final Parcelable.Creator<InAppMessagingData> CREATOR = new Creator();

    public final String id;
    public final String analyticsId;
    public final String imageUrl;
    public final String deepLink;
    public final String externalUrl;
    /**
     * Computed once in the constructor and never parcelled. Reading a parcel rebuilds it from the
     * restored strings.
     */
    public final boolean isDisplayable;
    public final Uri deepLinkUri;
    public final Uri externalUri;

    public InAppMessagingData(String id, String analyticsId, String imageUrl, String deepLink, String externalUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(analyticsId, "analyticsId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.id = id;
        this.analyticsId = analyticsId;
        this.imageUrl = imageUrl;
        this.deepLink = deepLink;
        this.externalUrl = externalUrl;
        // The image must be non-blank and at least one link must be non-blank, where
        // whitespace-only counts as blank. For example, imageUrl "img", deepLink " ", externalUrl
        // null gives false, and the same with externalUrl "x" gives true. The null test comes
        // first because isBlank takes a non-null value.
        this.isDisplayable = (
                !StringsKt.isBlank(imageUrl)
                        && (!StringsKt.isBlank(deepLink)
                        || (externalUrl != null && !StringsKt.isBlank(externalUrl)))
        );
        // deepLink was null-checked above, so deepLinkUri is always set, even for a blank
        // deepLink. Uri.parse does not validate its input. externalUri stays null when externalUrl
        // is null.
        this.deepLinkUri = Uri.parse(deepLink);
        this.externalUri = externalUrl != null ? Uri.parse(externalUrl) : null;
    }

    @Override
    public int hashCode() {
        // Uses multiply-by-31 accumulation over the same five fields equals compares, so equal
        // objects hash alike. A null externalUrl adds 0.
        int result = this.id.hashCode();
        result = result * 31 + this.analyticsId.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.deepLink.hashCode();
        result = result * 31 + (this.externalUrl == null ? 0 : this.externalUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InAppMessagingData)) return false;
        InAppMessagingData that = (InAppMessagingData) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.analyticsId, that.analyticsId)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.deepLink, that.deepLink)) return false;
        return Intrinsics.areEqual(this.externalUrl, that.externalUrl);
    }

    @Override
    public String toString() {
        return "InAppMessagingData(" +
                "id=" + this.id +
                ", analyticsId=" + this.analyticsId +
                ", imageUrl=" + this.imageUrl +
                ", deepLink=" + this.deepLink +
                ", externalUrl=" + this.externalUrl +
                ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the constructor strings are written. isDisplayable and both Uri fields are
        // recomputed when createFromParcel calls the constructor.
        dest.writeString(this.id);
        dest.writeString(this.analyticsId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.deepLink);
        dest.writeString(this.externalUrl);
    }

    public static final class Creator implements Parcelable.Creator<InAppMessagingData> {
        @Override
        public InAppMessagingData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order. A null in any of the first four positions fails the
            // constructor's null checks, while a null fifth value becomes a null externalUrl.
            return new InAppMessagingData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public InAppMessagingData[] newArray(int size) {
            return new InAppMessagingData[size];
        }
    }
}
