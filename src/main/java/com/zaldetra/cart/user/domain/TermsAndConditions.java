/*
 * Immutable value holding three strings (content, issuer and type) that can travel through an
 * Android Parcel and be compared by value. writeToParcel writes the fields in the order content,
 * issuer, type, and the nested creator reads them back in that same order into the constructor.
 * equals, hashCode and toString all cover the same three fields, so two instances built from equal
 * strings behave as the same key in hashed collections.
 */
package com.zaldetra.cart.user.domain;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class TermsAndConditions implements Parcelable {
    public static final Parcelable.Creator<TermsAndConditions> CREATOR = new TermsAndConditionsCreator();
    public final String content;
    public final String issuer;
    public final String type;

    public static final class TermsAndConditionsCreator implements Parcelable.Creator<TermsAndConditions> {
        @Override // android.os.Parcelable.Creator
        public final TermsAndConditions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads must stay in the same order as the writes in writeToParcel, or the
            // fields come back swapped; a null string read here makes the constructor throw.
            return new TermsAndConditions(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TermsAndConditions[] newArray(int size) {
            return new TermsAndConditions[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermsAndConditions)) {
            return false;
        }
        TermsAndConditions termsAndConditions = (TermsAndConditions) other;
        // Intrinsics.areEqual compares with equals, so equal strings match even when they are
        // different objects.
        return Intrinsics.areEqual(this.content, termsAndConditions.content) && Intrinsics.areEqual(this.issuer, termsAndConditions.issuer) && Intrinsics.areEqual(this.type, termsAndConditions.type);
    }

    @Override
    public final int hashCode() {
        // Mixes content's hash, scaled by 31, with issuer through HashCombiner, then adds type's
        // hash; no null guard is needed because the constructor rejects nulls.
        return this.type.hashCode() + HashCombiner.combine(this.content.hashCode() * 31, 31, this.issuer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TermsAndConditions(content=");
        sb.append(this.content);
        sb.append(", issuer=");
        sb.append(this.issuer);
        sb.append(", type=");
        return NavArgsHelper.appendAndBuild(sb, this.type, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.content);
        dest.writeString(this.issuer);
        dest.writeString(this.type);
    }

    public TermsAndConditions(String content, String issuer, String type) {
        // Every field is checked before any is assigned, so an instance never holds a null string.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(type, "type");
        this.content = content;
        this.issuer = issuer;
        this.type = type;
    }
}
