/*
 * Gson model of a subscription that toSubscription maps to the domain Subscription. It picks the
 * displayed total, using the promotional value only when hasPromotionalValue accepts it, and
 * parses startDate. It matches planType case-insensitively against PlanTypes, falling back to
 * INVALID, and turns expiration, a day count, into a dd/MM/yyyy date counted from the current
 * moment. equals compares all six fields.
 */
package app.subscription;

import app.ui.DateFormatter;
import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.benefits.subscription.domain.PlanTypes;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class SubscriptionRemote {
    @SerializedName(value = "startDate")
    private String startDate;
    @SerializedName(value = "paymentDay")
    private int paymentDay;
    @SerializedName(value = "value")
    private double value;
    @SerializedName(value = "expiration")
    private long expiration;
    @SerializedName(value = "promotionalValue")
    private Double promotionalValue;
    @SerializedName(value = "planType")
    private String planType;

    // A promotion applies only when it is positive and below the regular value
    public final boolean hasPromotionalValue() {
        Double d = this.promotionalValue;
        // Example: promotionalValue 19.9 with value 29.9 gives true, while null, 0.0, a negative
        // amount or exactly 29.9 give false.
        return d != null && d > 0.0 && this.promotionalValue < value;
    }

    public final Subscription toSubscription() {
        PlanTypes planType;
        LocalDateTime startDate = this.startDate != null ? TextDateUtilsKt.parseIsoDateTime(this.startDate, false) : null;
        int paymentDay = this.paymentDay;
        // Example: value 29.9 with promotionalValue 19.9 gives 19.9, while promotionalValue 39.9
        // fails hasPromotionalValue and gives 29.9.
        double totalValue = hasPromotionalValue() ? (this.promotionalValue != null ? this.promotionalValue : this.value) : this.value;
        // Unlike totalValue, this takes promotionalValue whenever it is non-null, even when it is
        // zero or above value. Only null falls back to value.
        double promotionalValue = this.promotionalValue != null ? this.promotionalValue.doubleValue() : this.value;
        double value2 = this.value;
        PlanTypes.Companion companion = PlanTypes.Companion;
        String planType2 = this.planType;
        // Case-insensitive lookup of the plan type, scanning from the last entry
        try {
            PlanTypes[] values = PlanTypes.values();
            // length starts as the last index, and an empty PlanTypes array skips the loop and
            // leaves planType null.
            int length = values.length - 1;
            // If no entry matches, planType falls back to INVALID, as it does when the lookup
            // throws IllegalArgumentException.
            planType = null;
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    PlanTypes planType3 = values[length];
                    String planType4 = planType3.getPlanType();
                    Locale locale = Locale.ROOT;
                    String planType5 = planType4.toLowerCase(locale);

                    // Requires a non-null planType field whenever PlanTypes has entries, because
                    // toLowerCase on null throws NullPointerException, which is not caught here.
                    String planType6 = planType2.toLowerCase(locale);

                    // Both sides are lower-cased with Locale.ROOT, so "Abc" matches an entry whose
                    // getPlanType is "ABC" regardless of the device locale.
                    if (planType5.equals(planType6)) {
                        planType = planType3;
                        break;
                    } else if (i < 0) {
                        break;
                    } else {
                        length = i;
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            planType = PlanTypes.INVALID;
        }
        if (planType == null) {
            planType = PlanTypes.INVALID;
        }
        Intrinsics.checkNotNull(planType);
        long j = expiration;
        // Counts expiration days from LocalDateTime.now(), so the same object formats a different
        // date on a later day, while j keeps the raw count.
        LocalDateTime plus = ChronoUnit.DAYS.addTo(LocalDateTime.now(), expiration);
        return new Subscription(startDate, paymentDay, totalValue, promotionalValue, value2, planType, j, DateFormatter.formatDateOnly(plus), hasPromotionalValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionRemote)) return false;
        SubscriptionRemote other2 = (SubscriptionRemote) other;
        if (!Intrinsics.areEqual(this.startDate, other2.startDate)) {
            return false;
        }
        if (this.paymentDay != other2.paymentDay) {
            return false;
        }
        if (Double.compare(this.value, other2.value) != 0) {
            return false;
        }
        if (this.expiration != other2.expiration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionalValue, other2.promotionalValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planType, other2.planType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.startDate == null ? 0 : this.startDate.hashCode()) * 31;
        result = HashCombiner.combineHash(this.paymentDay, result, 31);
        result = HashCombiner.combineHash(this.value, result, 31);
        result = HashCombiner.combineHash(this.expiration, result, 31);
        result = (result + (this.promotionalValue == null ? 0 : this.promotionalValue.hashCode())) * 31;
        // planType is dereferenced without a null check, so hashCode needs a non-null planType,
        // whereas equals accepts null through Intrinsics.areEqual.
        return this.planType.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SubscriptionRemote(startDate=" + this.startDate + ", paymentDay=" + this.paymentDay + ", value=" + this.value + ", expiration=" + this.expiration + ", promotionalValue=" + this.promotionalValue + ", planType=" + this.planType + ")";
    }

}
