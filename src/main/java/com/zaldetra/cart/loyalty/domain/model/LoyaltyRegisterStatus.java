/*
 * Holds the dealer associated with a loyalty registration, which may be null, as a value that can
 * travel in a Parcel; equals, hashCode and the parcel form all handle the null case.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoyaltyRegisterStatus implements Parcelable {
    public static final Creator<LoyaltyRegisterStatus> CREATOR = new LoyaltyRegisterStatusCreator();
    public final String associatedDealer;

    public LoyaltyRegisterStatus(String associatedDealer) {
        // Unlike the other models, this field has no null check, so null is a legal state.
        this.associatedDealer = associatedDealer;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoyaltyRegisterStatus(associatedDealer=");
        return NavArgsHelper.appendAndBuild(sb, this.associatedDealer, ")");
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
        if (!(obj instanceof LoyaltyRegisterStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.associatedDealer, ((LoyaltyRegisterStatus) obj).associatedDealer);
    }

    @Override
    public final int hashCode() {
        String dealer = this.associatedDealer;
        // Null maps to 0, so two instances without a dealer are equal and share the hash 0.
        return dealer == null ? 0 : dealer.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Parcel.writeString accepts null and readString returns it as null, so a missing dealer
        // round-trips unchanged.
        parcel.writeString(this.associatedDealer);
    }

    public static final class LoyaltyRegisterStatusCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // No check here either: the read value, null or not, goes straight into the
            // constructor.
            return new LoyaltyRegisterStatus(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new LoyaltyRegisterStatus[i];
        }
    }
}
