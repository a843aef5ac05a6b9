/*
 * Time of day as hour, minute and second, with a cached "HH:mm" text. It can be compared against a
 * Calendar's time of day. BusinessHours stores it and BusinessHoursMap compares it with the
 * current Calendar to decide whether a place is open. LocalTimeParser builds it from text, and it
 * can be parceled as three ints.
 */
package com.zaldetra.cart.map.domain.models;

import android.os.Parcel;
import android.os.Parcelable;


import app.ui.TextDateUtilsKt;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Comparable to Calendar rather than to another LocalTime; equals and hashCode still compare
 * LocalTime fields.
 */
public final class LocalTime implements Comparable<Calendar>, Parcelable {
    public static final Parcelable.Creator<LocalTime> CREATOR = new ParcelCreator();

    public final int hour;
    public final int minute;
    public final int second;

    /**
     * Computed once in the constructor, so it always matches hour and minute.
     */
    public final String timeString;

    public LocalTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        // Zero-pads to two digits and drops seconds; for example, 9, 5, 30 gives "09:05".
        this.timeString = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
    }

    // Compares both times as HHmmss numbers.
    @Override
    public final int compareTo(Calendar calendar) {
        // For example, 14:07:03 becomes "140703", which parses to 140703. Padding each field to
        // two digits makes numeric order match time order for in-range fields. The calendar's date
        // is ignored.
        String calendarTime = String.format("%02d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE)), Integer.valueOf(calendar.get(Calendar.SECOND))}, 3));
        int otherTime = Integer.parseInt(calendarTime);
        String ownTime = String.format("%02d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.second)}, 3));
        return Integer.compare(Integer.parseInt(ownTime), otherTime);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(hour) * 31;
        result = (result + Integer.hashCode(minute)) * 31;
        // Combines hour, then minute, then second, matching the three fields equals checks.
        return Integer.hashCode(second) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LocalTime(hour=").append(hour).append(", minute=").append(minute)
                .append(", second=").append(second).append(")").toString();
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
        if (!(o instanceof LocalTime)) {
            return false;
        }
        LocalTime time = (LocalTime) o;
        if (hour != time.hour) {
            return false;
        }
        if (minute != time.minute) {
            return false;
        }
        return second == time.second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
    }

    public static final class LocalTimeParser {
        // Parses "HH:mm" or "HH:mm:ss"; other text is read as a full date-time.
        public static LocalTime parse(String str) {
            try {
                // For example, "08:30" splits into ["08", "30"] with second 0, and "08:30:15"
                // gives second 15.
                List parts = StringsKt.split(str, new String[]{":"}, false, 0);
                int hour = Integer.parseInt((String) parts.get(0));
                int minute = Integer.parseInt((String) parts.get(1));
                String secondPart = (String) CollectionsKt.getOrNull(parts, 2);
                return new LocalTime(hour, minute, secondPart != null ? Integer.parseInt(secondPart) : 0);
            } catch (NumberFormatException e) {
                LocalDateTime dateTime = TextDateUtilsKt.parseIsoDateTime(str, false);
                // Takes only the time of day from the parsed date-time and discards the date.
                return new LocalTime(dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond());
            }
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads hour, minute and second in the order writeToParcel wrote them; the constructor
            // rebuilds timeString.
            return new LocalTime(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocalTime[size];
        }
    }
}
