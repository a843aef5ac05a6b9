/*
 * Opening hours for one day of the week, with value equality and Parcel support. Both times are
 * nullable LocalTime values. isOpen24Hours treats the explicit open24hrs flag and a 00:00–23:59
 * span as the same thing. Parceling nests each present LocalTime after a presence marker.
 */
package com.zaldetra.cart.map.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BusinessHours implements Parcelable {
    public static final Parcelable.Creator<BusinessHours> CREATOR = new ParcelCreator();
    /**
     * Stored as a plain int; nothing here checks its range.
     */
    public final int dayOfWeek;
    public final boolean open24hrs;

    public final LocalTime openingTime;

    public final LocalTime closingTime;

    public BusinessHours(int dayOfWeek, boolean open24hrs, LocalTime openingTime, LocalTime closingTime) {
        this.dayOfWeek = dayOfWeek;
        this.open24hrs = open24hrs;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
    }

    // A day running from 00:00 to 23:59 also counts as open around the clock.
    public final boolean isOpen24Hours() {
        // Only hour and minute are checked, so seconds are ignored. For example, 00:00 to 23:59
        // returns true even when open24hrs is false, while 00:00 to 23:58 returns true only if the
        // flag is set.
        LocalTime openingTime = this.openingTime;
        LocalTime closingTime = this.closingTime;
        return (openingTime != null && openingTime.hour == 0 && openingTime.minute == 0 && closingTime != null
                && closingTime.hour == 23 && closingTime.minute == 59) || this.open24hrs;
    }

    @Override
    public final int hashCode() {
        // Day and flag are combined first, then each time's hash, with 0 for a null time.
        int result = (Integer.hashCode(dayOfWeek) * 31 + Boolean.hashCode(open24hrs)) * 31;
        LocalTime openingTime = this.openingTime;
        result = (result + (openingTime == null ? 0 : openingTime.hashCode())) * 31;
        LocalTime closingTime = this.closingTime;
        return result + (closingTime != null ? closingTime.hashCode() : 0);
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
        if (!(o instanceof BusinessHours)) {
            return false;
        }
        BusinessHours hours = (BusinessHours) o;
        if (dayOfWeek != hours.dayOfWeek) {
            return false;
        }
        if (open24hrs != hours.open24hrs) {
            return false;
        }
        if (!Objects.equals(openingTime, hours.openingTime)) {
            return false;
        }
        return Objects.equals(closingTime, hours.closingTime);
    }

    @Override
    public final String toString() {
        return "BusinessHours(dayOfWeek=" + dayOfWeek + ", open24hrs=" + open24hrs + ", openingTime=" + openingTime
                + ", closingTime=" + closingTime + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dayOfWeek);
        // The boolean is stored as 1 or 0; createFromParcel reads any nonzero value as true.
        dest.writeInt(open24hrs ? 1 : 0);
        // Nullable values are preceded by a presence marker.
        LocalTime openingTime = this.openingTime;
        if (openingTime == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Writes the time's hour, minute and second as three ints directly after the marker.
            openingTime.writeToParcel(dest, flags);
        }
        LocalTime closingTime = this.closingTime;
        if (closingTime == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            closingTime.writeToParcel(dest, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // For each time, the marker is read before the nested LocalTime, so the nested read
            // only happens when a marker of 1 was written. Both ternaries yield the same result,
            // although their branches are written in opposite orders.
            return new BusinessHours(parcel.readInt(), parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : LocalTime.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0 ? LocalTime.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new BusinessHours[size];
        }
    }
}
