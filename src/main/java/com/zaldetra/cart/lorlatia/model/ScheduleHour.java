/*
 * Dropdown entry for one selectable hour. It passes its text, time slot id and the HourType's id
 * up to DropdownItem, and also keeps type, text and slot itself for getText, equals, hashCode and
 * toString. It is Serializable rather than Parcelable.
 */
package com.zaldetra.cart.lorlatia.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.zaldetra.cart.components.dropdown.DropdownItem;
import com.zaldetra.cart.user.HourType;

import java.io.Serializable;
import app.bootstrap.NavArgsHelper;

public final class ScheduleHour extends DropdownItem implements Serializable {
    public final HourType type;
    public final String text;
    public final int timeSlotId;

    public ScheduleHour(HourType type, String text, int timeSlotId) {
        // type.getId() runs inside the super call, so a null type fails there.
        super(text, timeSlotId, type.getId());
        this.type = type;
        this.text = text;
        this.timeSlotId = timeSlotId;
    }

    /**
     * Returns this class's own text field, not any state held by the superclass.
     */
    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        // The slot id is added unchanged at the end, because Integer.hashCode returns the int
        // itself.
        int result = HashCombiner.combine(type.hashCode() * 31, 31, text);
        return Integer.hashCode(timeSlotId) + result;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ScheduleHour(type=").append(type).append(", text=")
                .append(text).append(", timeSlotId="), timeSlotId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleHour)) {
            return false;
        }
        ScheduleHour hour = (ScheduleHour) o;
        HourType otherType = hour.type;
        // equals ignores superclass state and compares only the three fields held here, with type
        // compared by reference.
        if (this.type != otherType) {
            return false;
        }
        if (!Intrinsics.areEqual(text, hour.text)) {
            return false;
        }
        return timeSlotId == hour.timeSlotId;
    }
}
