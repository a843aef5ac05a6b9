/*
 * Wraps one ArrayList and delegates equals, hashCode and toString to it, so two wrappers are equal
 * when their lists hold equal elements in the same order.
 */
package app.timeslot;


import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class TimeSlots {

    /**
     * This is a raw type, so element types are not checked; a null list makes equals and hashCode
     * throw.
     */
    public final ArrayList timeSlots;

    public TimeSlots(ArrayList timeSlots) {
        this.timeSlots = timeSlots;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlots)) {
            return false;
        }
        return this.timeSlots.equals(((TimeSlots) obj).timeSlots);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.timeSlots.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("TimeSlots(timeSlots="), this.timeSlots, ")");
    }
}
