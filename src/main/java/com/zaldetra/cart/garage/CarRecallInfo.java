/*
 * Bundles a car's model code, chassis number and recall campaigns with a flag telling whether the
 * recall banner was already seen, and makes the bundle Parcelable. The constructor derives every
 * other field once. It splits the campaigns by status into completed and incomplete lists, then
 * computes the has-flags and showRecallBanner from those lists. Only the four constructor inputs
 * are parceled, compared, hashed and printed. The derived fields are rebuilt on every
 * construction, including the one inside createFromParcel.
 */
package com.zaldetra.cart.garage;



import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class CarRecallInfo implements Parcelable {
    public static final Parcelable.Creator<CarRecallInfo> CREATOR = new Creator();
    public final boolean alreadySeenRecallBanner;
    public final ArrayList<CarRecallCampaign> completedCampaigns;
    public final String chassisNumber;
    public final boolean hasCompletedCampaigns;
    public final boolean hasIncompleteCampaigns;
    public final ArrayList<CarRecallCampaign> incompleteCampaigns;
    public final String modelCode;
    public final List<CarRecallCampaign> recallCampaigns;
    public final boolean showRecallBanner;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String modelCode = parcel.readString();
            String chassisNumber = parcel.readString();
            int readInt = parcel.readInt();
            // The count is the list size written by writeToParcel. A negative count would make the
            // ArrayList constructor throw IllegalArgumentException before the loop starts.
            ArrayList arrayList = new ArrayList(readInt);
            // each step reads one campaign into the list and advances the counter
            for (int i = 0; i != readInt; i = NavArgsHelper.readInto(CarRecallCampaign.CREATOR, parcel, arrayList, i, 1)) {
            }
            // The trailing int is the banner flag. Any nonzero value reads as true, while
            // writeToParcel writes only 1 or 0.
            return new CarRecallInfo(modelCode, chassisNumber, arrayList, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new CarRecallInfo[i];
        }
    }

    public CarRecallInfo(String modelCode, String chassisNumber, List<CarRecallCampaign> list, boolean alreadySeenRecallBanner) {
        Intrinsics.checkNotNullParameter(modelCode, "modelCode");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        this.modelCode = modelCode;
        this.chassisNumber = chassisNumber;
        // The list is stored by reference and not null-checked. A null list fails with
        // NullPointerException in the first loop below.
        this.recallCampaigns = list;
        this.alreadySeenRecallBanner = alreadySeenRecallBanner;
        Iterable iterable = (Iterable) list;
        ArrayList completed = new ArrayList();
        for (Object obj : iterable) {
            // Campaigns with UNKNOWN status match neither this filter nor the INCOMPLETE one
            // below, so they appear only in recallCampaigns. For example, statuses COMPLETE,
            // UNKNOWN, INCOMPLETE give one completed and one incomplete campaign.
            if (((CarRecallCampaign) obj).status == CarRecallStatus.COMPLETE) {
                completed.add(obj);
            }
        }
        this.completedCampaigns = completed;
        Iterable campaigns = (Iterable) this.recallCampaigns;
        ArrayList incomplete = new ArrayList();
        for (Object obj : campaigns) {
            if (((CarRecallCampaign) obj).status == CarRecallStatus.INCOMPLETE) {
                incomplete.add(obj);
            }
        }
        this.incompleteCampaigns = incomplete;
        this.hasIncompleteCampaigns = !incomplete.isEmpty();
        this.hasCompletedCampaigns = !this.completedCampaigns.isEmpty();
        // The banner shows only when it has not been seen and at least one campaign is INCOMPLETE.
        // With the example above and alreadySeenRecallBanner false the result is true. With an
        // empty list it is false.
        this.showRecallBanner = (this.alreadySeenRecallBanner || this.incompleteCampaigns.isEmpty()) ? false : true;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarRecallInfo)) {
            return false;
        }
        CarRecallInfo carRecallInfo = (CarRecallInfo) obj;
        if (Intrinsics.areEqual(this.modelCode, carRecallInfo.modelCode) && Intrinsics.areEqual(this.chassisNumber, carRecallInfo.chassisNumber) && Intrinsics.areEqual(this.recallCampaigns, carRecallInfo.recallCampaigns) && this.alreadySeenRecallBanner == carRecallInfo.alreadySeenRecallBanner) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines modelCode, chassisNumber and the campaign list, then adds the hash of the
        // banner flag, matching the four fields that equals compares.
        return Boolean.hashCode(this.alreadySeenRecallBanner) + HashCombiner.combineHash(this.recallCampaigns, HashCombiner.combine(this.modelCode.hashCode() * 31, 31, this.chassisNumber), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CarRecallInfo(modelCode=");
        sb.append(this.modelCode);
        sb.append(", chassisNumber=");
        sb.append(this.chassisNumber);
        sb.append(", recallCampaigns=");
        sb.append(this.recallCampaigns);
        sb.append(", alreadySeenRecallBanner=");
        return NavArgsHelper.appendAndBuild(sb, this.alreadySeenRecallBanner, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.modelCode);
        dest.writeString(this.chassisNumber);
        List<CarRecallCampaign> campaigns = this.recallCampaigns;
        // The count is written first so the reader knows how many campaigns follow. Each campaign
        // then writes itself inline in CarRecallCampaign's field order, and the banner flag comes
        // last.
        dest.writeInt(campaigns.size());
        for (CarRecallCampaign campaign : campaigns) {
            campaign.writeToParcel(dest, i);
        }
        dest.writeInt(this.alreadySeenRecallBanner ? 1 : 0);
    }
}
