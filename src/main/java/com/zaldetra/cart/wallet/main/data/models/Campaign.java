/*
 * Parcelable value describing a campaign by name, image URL and landing-page link. writeToParcel
 * writes the three strings in declaration order and Creator.createFromParcel passes three
 * readString calls straight into the constructor, whose left-to-right argument evaluation keeps
 * that order; equals and hashCode cover all three fields.
 */
package com.zaldetra.cart.wallet.main.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Campaign implements Parcelable {
    public static final Parcelable.Creator<Campaign> CREATOR = new Creator();
    public final String name;
    public final String imageUrl;
    public final String aemLandingPageLink;

    public Campaign(String name, String imageUrl, String aemLandingPageLink) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.aemLandingPageLink = aemLandingPageLink;
    }

    @Override
    public final int hashCode() {
        // Fields combine as ((name*31 + imageUrl)*31 + link) from each String hash, so campaigns
        // equal under equals get the same value.
        int result = (name.hashCode() * 31 + imageUrl.hashCode()) * 31;
        return aemLandingPageLink.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Campaign(name=").append(name).append(", imageUrl=").append(imageUrl)
                .append(", aemLandingPageLink=").append(aemLandingPageLink).append(")").toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Campaign)) {
            return false;
        }
        Campaign campaign = (Campaign) o;
        if (!Objects.equals(name, campaign.name)) {
            return false;
        }
        if (!Objects.equals(imageUrl, campaign.imageUrl)) {
            return false;
        }
        if (!Objects.equals(aemLandingPageLink, campaign.aemLandingPageLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The Creator reads positionally, so this order must match the constructor's parameters:
        // swapping two writes would silently swap those fields on read.
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(aemLandingPageLink);
    }

    public static final class Creator implements Parcelable.Creator<Campaign> {
        @Override
        public final Campaign createFromParcel(Parcel parcel) {
            return new Campaign(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    }
}
