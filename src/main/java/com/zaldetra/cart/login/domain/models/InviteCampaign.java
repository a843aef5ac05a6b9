/*
 * Carries an invite campaign name with two parameter strings, all required non-null, and moves
 * them through a Parcel; equals compares all three fields, and hashCode and toString are built
 * from them too.
 */
package com.zaldetra.cart.login.domain.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class InviteCampaign implements Parcelable {
    public static final Parcelable.Creator<InviteCampaign> CREATOR = new InviteCampaignCreator();
    public final String campaign;
    public final String firstParameter;
    public final String secondParameter;

    public InviteCampaign(String campaign, String firstParameter, String secondParameter) {
        // These checks throw at construction on a null argument, so every later method can use the
        // fields without null handling.
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(firstParameter, "firstParameter");
        Intrinsics.checkNotNullParameter(secondParameter, "secondParameter");
        this.campaign = campaign;
        this.firstParameter = firstParameter;
        this.secondParameter = secondParameter;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.campaign);
        dest.writeString(this.firstParameter);
        dest.writeString(this.secondParameter);
    }

    public int hashCode() {
        // Folds the fields in order: campaign's hash times 31 is passed with 31 and firstParameter
        // to HashCombiner.combine, then secondParameter's hash is added, so equal campaigns hash
        // alike.
        return HashCombiner.combine(this.campaign.hashCode() * 31, 31, this.firstParameter) + this.secondParameter.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("InviteCampaign(campaign=").append(this.campaign).append(", firstParameter=").append(this.firstParameter).append(", secondParameter=");
        // The builder already ends with "secondParameter=", and NavArgsHelper.appendAndBuild
        // receives the last field and the closing parenthesis.
        return NavArgsHelper.appendAndBuild(builder, this.secondParameter, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteCampaign)) {
            return false;
        }
        InviteCampaign that = (InviteCampaign) other;
        if (!Intrinsics.areEqual(this.campaign, that.campaign) || !Intrinsics.areEqual(this.firstParameter, that.firstParameter) || !Intrinsics.areEqual(this.secondParameter, that.secondParameter)) {
            return false;
        }
        return true;
    }

    public static final class InviteCampaignCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings in the order writeToParcel wrote them; a null read fails the
            // constructor's checks.
            return new InviteCampaign(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new InviteCampaign[size];
        }
    }
}
