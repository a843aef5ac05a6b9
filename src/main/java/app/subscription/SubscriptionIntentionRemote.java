/*
 * Gson model of a subscription intention that toSubscriptionIntention maps to the domain
 * SubscriptionIntention. A missing email becomes an empty string. testPeriodEndDate, when present,
 * is parsed by TextDateUtilsKt.parseIsoDateTime and yields two dd/MM/yyyy strings: the end date
 * itself and the day after it. equals and hashCode cover both fields.
 */
package app.subscription;

import app.ui.DateFormatter;
import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.benefits.subscription.domain.SubscriptionIntention;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class SubscriptionIntentionRemote {
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "testPeriodEndDate")
    private String testPeriodEndDate;

    public final SubscriptionIntention toSubscriptionIntention() {
        LocalDateTime dateTime = null;
        if (this.testPeriodEndDate != null) {
            dateTime = TextDateUtilsKt.parseIsoDateTime(this.testPeriodEndDate, false);
        }
        // When dateTime is null, both date strings are null. ChronoUnit.DAYS.addTo rolls over
        // month and year, so an end on the last day of a month gives the first of the next month
        // as the third argument.
        return new SubscriptionIntention(this.email != null ? this.email : "", dateTime != null ? DateFormatter.formatDateOnly(dateTime) : null, dateTime != null ? DateFormatter.formatDateOnly((LocalDateTime)ChronoUnit.DAYS.addTo(dateTime, 1)) : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionIntentionRemote)) return false;
        SubscriptionIntentionRemote other2 = (SubscriptionIntentionRemote) other;
        if (!Intrinsics.areEqual(this.email, other2.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testPeriodEndDate, other2.testPeriodEndDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier and uses 0 for null, so equal objects
        // hash alike.
        return (this.email == null ? 0 : this.email.hashCode()) * 31 + (this.testPeriodEndDate == null ? 0 : this.testPeriodEndDate.hashCode());
    }

    @Override
    public String toString() {
        return NavArgsHelper.format("SubscriptionIntentionRemote(email=", this.email, ", testPeriodEndDate=", this.testPeriodEndDate, ")");
    }
}
