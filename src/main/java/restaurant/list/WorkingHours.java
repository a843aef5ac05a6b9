/*
 * Value pair of a start and an end LocalTime; two instances are equal when both times match.
 */
package restaurant.list;

import com.zaldetra.cart.map.domain.models.LocalTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Working hours.
 *
 * startTime: start of the working hours.
 * endTime: end of the working hours.
 */
public final class WorkingHours {
    public final LocalTime startTime;
    public final LocalTime endTime;

    /**
     * Any pair is accepted; nothing checks that startTime comes before endTime.
     */
    public WorkingHours(LocalTime startTime, LocalTime endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkingHours)) {
            return false;
        }
        WorkingHours other = (WorkingHours) o;
        LocalTime otherStart = other.startTime;
        if (!Intrinsics.areEqual(startTime, otherStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, other.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times startTime's hash plus endTime's hash; both fields must be non-null
        // here, although equals accepts nulls.
        int hash = startTime.hashCode() * 31;
        return endTime.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "WorkingHours(startTime=" + startTime + ", endTime=" + endTime + ")";
    }
}
