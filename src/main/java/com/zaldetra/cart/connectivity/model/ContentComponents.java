/*
 * Parcelable content block made of a required title and text plus a list of ContentFeatures.
 * equals, hashCode and toString use all three fields. The parcel form writes the title, the text
 * and then the features as a size followed by each feature's own parcel data, and
 * ContentComponentsCreator reads them back in that order via ContentFeatures.CREATOR.
 */
package com.zaldetra.cart.connectivity.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class ContentComponents implements Parcelable {
    public static final Creator<ContentComponents> CREATOR = new ContentComponentsCreator();
    public final ArrayList<ContentFeatures> features;
    public final String text;
    public final String title;

    /**
     * features is not null-checked, yet equals, hashCode and writeToParcel call methods on it, so
     * callers must pass a non-null list.
     */
    public ContentComponents(String title, String text, ArrayList<ContentFeatures> features) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.features = features;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentComponents)) {
            return false;
        }
        ContentComponents other = (ContentComponents) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        // Uses the list's own equals, which compares the features element by element, in order.
        if (!this.features.equals(other.features)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes title and text with 31 as the multiplier, then adds the features' list hash
        // without a further multiplication. All three are fields that equals compares, so equal
        // blocks hash alike.
        int hash = HashCombiner.combine(this.title.hashCode() * 31, 31, this.text);
        return this.features.hashCode() + hash;
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ContentComponents(title=").append(this.title)
                .append(", text=").append(this.text).append(", features="), this.features, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        // writes the list size, then iterates the features
        Iterator it = HashCombiner.writeSizeAndIterate(this.features, parcel);
        while (it.hasNext()) {
            ((ContentFeatures) it.next()).writeToParcel(parcel, i);
        }
    }

    public static final class ContentComponentsCreator implements Parcelable.Creator<ContentComponents> {
        @Override
        public ContentComponents createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String text = parcel.readString();
            int count = parcel.readInt();
            // Sized from the written count. A count of 0 leaves features empty, and a negative
            // count makes the ArrayList constructor throw.
            ArrayList<ContentFeatures> features = new ArrayList<>(count);
            // each step reads one feature into the list and returns the next index
            for (int i = 0; i != count; i = NavArgsHelper.readInto(ContentFeatures.CREATOR, parcel, features, i, 1)) {
            }
            return new ContentComponents(title, text, features);
        }

        @Override
        public ContentComponents[] newArray(int size) {
            return new ContentComponents[size];
        }
    }

}
