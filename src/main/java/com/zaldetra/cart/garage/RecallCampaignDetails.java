/*
 * Pairs a recall campaign id and a Brand with an AemRecallCampaignDetails payload in one
 * Parcelable value. The payload is nested inline in the parcel. writeToParcel lets it write itself
 * after the id and the brand name. The Creator reads it back in the same place with the payload's
 * own CREATOR, so both sides must consume exactly the same bytes. equals and hashCode cover all
 * three fields.
 */
package com.zaldetra.cart.garage;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.aem.model.AemRecallCampaignDetails;
import com.zaldetra.cart.model.Brand;

public final class RecallCampaignDetails implements Parcelable {
    public static final Parcelable.Creator<RecallCampaignDetails> CREATOR = new Creator();
    public final Brand brand;
    public final String campaignId;
    public final AemRecallCampaignDetails details;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the id, then the brand by constant name, then the details. Brand.valueOf
            // throws IllegalArgumentException for an unknown name. The details must be read last
            // because they follow the brand in the parcel.
            return new RecallCampaignDetails(parcel.readString(), Brand.valueOf(parcel.readString()), AemRecallCampaignDetails.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new RecallCampaignDetails[i];
        }
    }

    public RecallCampaignDetails(String campaignId, Brand brand, AemRecallCampaignDetails details) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(details, "details");
        this.campaignId = campaignId;
        this.brand = brand;
        this.details = details;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallCampaignDetails)) {
            return false;
        }
        RecallCampaignDetails recallCampaignDetails = (RecallCampaignDetails) obj;
        if (!Intrinsics.areEqual(this.campaignId, recallCampaignDetails.campaignId) || this.brand != recallCampaignDetails.brand || !Intrinsics.areEqual(this.details, recallCampaignDetails.details)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the campaign id hash. It multiplies by 31 before adding the brand's hash,
        // and again before adding the details' hash, so earlier fields carry more weight in the
        // result.
        return this.details.hashCode() + ((this.brand.hashCode() + (this.campaignId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "RecallCampaignDetails(campaignId=" + this.campaignId + ", brand=" + this.brand + ", details=" + this.details + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.campaignId);
        dest.writeString(this.brand.name());
        this.details.writeToParcel(dest, i);
    }
}
