/*
 * Formats a TimeSlot's time, taken as epoch milliseconds, as 24-hour HH:mm in the device's default
 * locale and time zone, with a new formatter per call.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

import app.timeslot.TimeSlot;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormatter {
    public static final String formatTime(final TimeSlot timeSlot) {
        final String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(timeSlot.time));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
