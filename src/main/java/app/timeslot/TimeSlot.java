/*
 * An immutable value describing one time slot: an id, a long time, a gmt string, an availability
 * flag, transportation options and an isoTime string. The constructor rejects null for the three
 * reference fields. equals, hashCode and toString each go through all six fields in declaration
 * order.
 */
package app.timeslot;


import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import java.util.List;

public final class TimeSlot {
    public final int slotId;
    public final long time;

    public final String gmt;

    public final boolean available;

    /**
     * The list is kept as the reference passed in, so later changes to that list change what
     * equals and hashCode see.
     */
    public final List<String> transportationOptions;

    public final String isoTime;

    /**
     * slotId and time are not range-checked; any int and long values are accepted.
     */
    public TimeSlot(int slotId, long time, String gmt, boolean available, List<String> transportationOptions, String isoTime) {
        Intrinsics.checkNotNullParameter(gmt, "gmt");
        Intrinsics.checkNotNullParameter(transportationOptions, "transportationOptions");
        Intrinsics.checkNotNullParameter(isoTime, "isoTime");
        this.slotId = slotId;
        this.time = time;
        this.gmt = gmt;
        this.available = available;
        this.transportationOptions = transportationOptions;
        this.isoTime = isoTime;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlot)) {
            return false;
        }
        TimeSlot timeSlot = (TimeSlot) obj;
        // The primitive fields are compared first, so a mismatched id or time returns false before
        // any string or list comparison.
        if (this.slotId != timeSlot.slotId) {
            return false;
        }
        if (this.time != timeSlot.time) {
            return false;
        }
        return Intrinsics.areEqual(this.gmt, timeSlot.gmt) && this.available == timeSlot.available && Intrinsics.areEqual(this.transportationOptions, timeSlot.transportationOptions) && Intrinsics.areEqual(this.isoTime, timeSlot.isoTime);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from slotId × 31 and folds in time, gmt, available and transportationOptions,
        // then adds the isoTime hash without multiplying it, covering the same fields equals
        // compares.
        return this.isoTime.hashCode() + HashCombiner.combineHash(this.transportationOptions, HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.time, Integer.hashCode(this.slotId) * 31, 31), 31, this.gmt), 31, this.available), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSlot(slotId=");
        sb.append(this.slotId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", gmt=");
        sb.append(this.gmt);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", transportationOptions=");
        sb.append(this.transportationOptions);
        sb.append(", isoTime=");
        sb.append(this.isoTime);
        sb.append(")");
        return sb.toString();
    }
}
