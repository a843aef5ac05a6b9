/*
 * A Parcelable value that holds a single access-token string. The no-argument constructor gives an
 * empty token. Equality and hashing depend only on that string. A parcel round trip writes and
 * reads that one string at the same position.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.domain.models;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class BraspagAccessToken implements Parcelable {
    public final String accessToken;
    /**
     * The platform reads this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<BraspagAccessToken> CREATOR = new BraspagAccessTokenCreator();

    public BraspagAccessToken() {
        this("");
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("BraspagAccessToken(accessToken="), this.accessToken, ")");
    }

    /**
     * A null token makes the check throw before the field is set.
     */
    public BraspagAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraspagAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, ((BraspagAccessToken) obj).accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accessToken.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.accessToken);
    }

    /**
     * Reads exactly one string, matching writeToParcel. If the parcel holds null at that position,
     * the constructor throws.
     */
    public static final class BraspagAccessTokenCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BraspagAccessToken(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BraspagAccessToken[size];
        }
    }
}
