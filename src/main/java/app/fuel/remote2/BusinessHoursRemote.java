/*
 * Holds one day's opening hours as read from JSON by Gson and converts them into the domain
 * BusinessHours, filling defaults for missing values. Every field is a nullable reference, so an
 * absent key stays null. equals, hashCode and toString cover the same four fields, so two copies
 * read from equal JSON compare equal.
 */
package app.fuel.remote2;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.map.domain.models.BusinessHours;
import com.zaldetra.cart.map.domain.models.LocalTime;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class BusinessHoursRemote {
    @SerializedName("openingTime")
    private String openingTime;

    @SerializedName("closingTime")
    private String closingTime;

    @SerializedName("dayOfWeek")
    private Integer dayOfWeek;

    @SerializedName("open24hrs")
    private Boolean open24hrs;

    /**
     * Missing times stay null, a missing day becomes 0 and a missing open24hrs becomes false.
     * Example: dayOfWeek null, open24hrs null and openingTime "08:00" yield BusinessHours(0,
     * false, parsed 08:00, null). The constructor order is day, 24-hour flag, opening time,
     * closing time.
     */
    public final BusinessHours toBusinessHours() {
        LocalTime parse;
        String str = this.openingTime;
        LocalTime parse2 = str != null ? LocalTime.LocalTimeParser.parse(str) : null;
        String str2 = this.closingTime;
        if (str2 != null) {
            parse = LocalTime.LocalTimeParser.parse(str2);
        } else {
            parse = null;
        }
        Integer num = this.dayOfWeek;
        // An absent dayOfWeek and an explicit 0 become the same day after conversion and cannot be
        // told apart.
        int intValue = num != null ? num.intValue() : 0;
        Boolean bool = this.open24hrs;
        boolean z = false;
        if (bool != null) {
            z = bool.booleanValue();
        }
        return new BusinessHours(intValue, z, parse2, parse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessHoursRemote)) {
            return false;
        }
        BusinessHoursRemote businessHoursRemote = (BusinessHoursRemote) obj;
        if (!Intrinsics.areEqual(this.openingTime, businessHoursRemote.openingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingTime, businessHoursRemote.closingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayOfWeek, businessHoursRemote.dayOfWeek)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open24hrs, businessHoursRemote.open24hrs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        String str = this.openingTime;
        // This is a 31-based fold in field order, with 0 for each null: ((h(openingTime)*31 +
        // h(closingTime))*31 + h(dayOfWeek))*31 + h(open24hrs). An all-null instance hashes to 0.
        int i3 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i4 = i * 31;
        String str2 = this.closingTime;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i5 = (i4 + i2) * 31;
        Integer num = this.dayOfWeek;
        if (num != null) {
            i3 = num.hashCode();
        }
        int i6 = (i5 + i3) * 31;
        Boolean bool = this.open24hrs;
        return i6 + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        String str = this.openingTime;
        String str2 = this.closingTime;
        Integer num = this.dayOfWeek;
        Boolean bool = this.open24hrs;
        StringBuilder g = NavArgsHelper.startBuilder("BusinessHoursRemote(openingTime=", str, ", closingTime=", str2, ", dayOfWeek=");
        g.append(num);
        g.append(", open24hrs=");
        g.append(bool);
        g.append(")");
        return g.toString();
    }
}
