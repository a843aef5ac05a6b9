/*
 * Date helpers that move a LocalDate forward by business days and convert a LocalDate to a
 * GregorianCalendar at local midnight.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class BusinessDays {
    /**
     * A pt-BR locale, built once when the class loads.
     */
    public static final Locale brazilLocale;

    static {
        final Locale defaultLocale = new Locale("pt", "BR");
        brazilLocale = defaultLocale;
    }

    // Moves forward one business day when oneDay is set, otherwise two; weekend days are not counted.
    public static final LocalDate addBusinessDays(final boolean oneDay, LocalDate localDate) {
        // The start date itself is never checked. When a step lands on Saturday or Sunday, i is
        // decremented so the step repeats. Example from a Friday with oneDay false: Saturday and
        // Sunday are skipped, Monday counts 1 and Tuesday counts 2, so Tuesday is returned.
        for (int i = 0; i < (oneDay ? 1 : 2); ++i) {
            localDate = localDate.plusDays(1L);
            if (localDate.getDayOfWeek() != DayOfWeek.SATURDAY) {
                if (localDate.getDayOfWeek() != DayOfWeek.SUNDAY) {
                    continue;
                }
            }
            --i;
        }
        return localDate;
    }

    public static final GregorianCalendar toCalendar(final LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        // Midnight of the date in the system default zone becomes the calendar's time.
        final GregorianCalendar from = GregorianCalendar.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().atZone(ZoneId.systemDefault()));
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return from;
    }
}
