/*
 * Holds one recall campaign of a car as a Parcelable value so it can be passed between Android
 * components. The constructor null-checks the four required fields and derives formattedCreatedAt
 * from the optional date. writeToParcel and Creator.createFromParcel must keep the same field
 * order. The formatted text is never written to the parcel; it is rebuilt by the constructor on
 * each read. equals, hashCode and toString cover only the five constructor inputs.
 */
package com.zaldetra.cart.garage;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class CarRecallCampaign implements Parcelable {
    public static final Parcelable.Creator<CarRecallCampaign> CREATOR = new Creator();
    public final String id;
    public final String description;
    public final String type;
    public final CarRecallStatus status;
    public final LocalDate createdAt;
    /**
     * Set from createdAt in the constructor. A null date gives "-". Otherwise the format is
     * day/month/four-digit year with zero padding, so day 5 of month 9 gives "05/09/" followed by
     * the year.
     */
    public final String formattedCreatedAt;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: id, description, type, status name, then date.
            // valueOf throws IllegalArgumentException if the stored name matches no
            // CarRecallStatus constant, so renaming a constant breaks reading older parcels.
            return new CarRecallCampaign(parcel.readString(), parcel.readString(), parcel.readString(), CarRecallStatus.valueOf(parcel.readString()), (LocalDate) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new CarRecallCampaign[i];
        }
    }

    public CarRecallCampaign(String id, String description, String type, CarRecallStatus status, LocalDate localDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.description = description;
        this.type = type;
        this.status = status;
        this.createdAt = localDate;
        this.formattedCreatedAt = localDate != null ? localDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : "-";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarRecallCampaign)) {
            return false;
        }
        CarRecallCampaign carRecallCampaign = (CarRecallCampaign) obj;
        if (Intrinsics.areEqual(this.id, carRecallCampaign.id) && Intrinsics.areEqual(this.description, carRecallCampaign.description) && Intrinsics.areEqual(this.type, carRecallCampaign.type) && this.status == carRecallCampaign.status && Intrinsics.areEqual(this.createdAt, carRecallCampaign.createdAt)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds id, description, type, status and createdAt in that order with multiplier 31. A
        // null date adds 0, which fits equals, where two null dates compare equal.
        int hashCode = (this.status.hashCode() + HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.description), 31, this.type)) * 31;
        LocalDate localDate = this.createdAt;
        return hashCode + (localDate == null ? 0 : localDate.hashCode());
    }

    public final String toString() {
        return "CarRecallCampaign(id=" + this.id + ", description=" + this.description + ", type=" + this.type + ", status=" + this.status + ", createdAt=" + this.createdAt + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.status.name());
        // The date is written as a Serializable, which accepts null, so a campaign without a date
        // survives the round trip and reads back with "-" as its formatted text.
        dest.writeSerializable(this.createdAt);
    }
}
