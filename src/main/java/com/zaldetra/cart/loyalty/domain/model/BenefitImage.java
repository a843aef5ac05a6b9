/*
 * Pairs an image type with its url as an immutable value of two non-null strings, nested by
 * BenefitDetails in its parcel; equality, hashing and parcelling all use both strings in the same
 * order.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class BenefitImage implements Parcelable {
    public static final Creator<BenefitImage> CREATOR = new BenefitImageCreator();
    public final String type;
    public final String url;

    public BenefitImage(String type, String url) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BenefitImage(type=");
        sb.append(this.type);
        sb.append(", url=");
        return NavArgsHelper.appendAndBuild(sb, this.url, ")");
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
        if (!(obj instanceof BenefitImage)) {
            return false;
        }
        BenefitImage benefitImage = (BenefitImage) obj;
        return Intrinsics.areEqual(this.type, benefitImage.type) && Intrinsics.areEqual(this.url, benefitImage.url);
    }

    @Override
    public final int hashCode() {
        // Example: a type hash of 3 and a url hash of 5 give 3 * 31 + 5 = 98; the order matters,
        // so swapping the two strings usually changes the hash.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The creator reads type first, so these two writes must stay in this order.
        parcel.writeString(this.type);
        parcel.writeString(this.url);
    }

    public static final class BenefitImageCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes type and the
            // second url; a null from either fails the constructor's checks.
            return new BenefitImage(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new BenefitImage[i];
        }
    }
}
