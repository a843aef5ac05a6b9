/*
 * A Gson-filled record of one day's hours, with opening and closing times as strings and the day
 * as an int. RestaurantRemote.toRestaurant reads it through the getters, parses both time strings
 * and uses dayOfWeek to index WeekDay.values(). The day must therefore fall within that enum's
 * range.
 */
package restaurant.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;


public final class BusinessHourRemote {

    @SerializedName("openingTime")
    private String openingTime;

    @SerializedName("closingTime")
    private String closingTime;

    /**
     * toRestaurant uses this as a zero-based index into WeekDay.values(). A value outside that
     * range throws ArrayIndexOutOfBoundsException there.
     */
    @SerializedName("dayOfWeek")
    private int dayOfWeek;

    public final String getClosingTime() {
        return this.closingTime;
    }

    public final int getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final String getOpeningTime() {
        return this.openingTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof restaurant.remote.BusinessHourRemote)) return false;
        restaurant.remote.BusinessHourRemote other = (restaurant.remote.BusinessHourRemote) object;
        if (!Intrinsics.areEqual(this.openingTime, other.openingTime)) return false;
        if (!Intrinsics.areEqual(this.closingTime, other.closingTime)) return false;
        return (this.dayOfWeek == other.dayOfWeek);
    }

    @Override
    public final int hashCode() {
        // Takes openingTime's hash times 31, combines it with closingTime, then adds dayOfWeek,
        // whose Integer hash is the value itself.
        return Integer.hashCode(this.dayOfWeek) + HashCombiner.combine(this.openingTime.hashCode() * 31, 31, this.closingTime);
    }

    @Override
    public final String toString() {
        String Open = this.openingTime;
        String Close = this.closingTime;
        int Day = this.dayOfWeek;

        // The day goes in last, followed by the closing parenthesis.
        StringBuilder builder = NavArgsHelper.startBuilder(
                "BusinessHourRemote(openingTime=",
                Open,
                ", closingTime=",
                Close,
                ", dayOfWeek="
        );
        // convert to string
        return NavArgsHelper.appendAndBuild(builder, Day, ")");
    }
}
