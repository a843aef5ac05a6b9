/*
 * Date formatting helpers. Date values go through formatWithCachedPattern, which keeps one
 * SimpleDateFormat per pattern and default locale in formatterCache, creating each on first use.
 * LocalDateTime values get a fresh DateTimeFormatter on each call. formatRelativeDate picks among
 * three Portuguese phrasings by comparing the day with today and yesterday.
 */
package app.ui;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import app.bootstrap.NavArgsHelper;

public final class DateFormatter {
    // Formatters cached by pattern, then by locale
    public static final HashMap<String, HashMap<Locale, DateFormat>> formatterCache = new HashMap<>();

    /**
     * The HashMaps and SimpleDateFormat objects here are shared static state and not thread-safe,
     * so calls must come from one thread. A change of default locale adds a second formatter under
     * the same pattern instead of replacing the first.
     */
    public static final String formatWithCachedPattern(String pattern, Date date) {
        HashMap<Locale, DateFormat> formatsForPattern = formatterCache.get(pattern);
        if (formatsForPattern == null) {
            formatsForPattern = new HashMap<>();
            formatterCache.put(pattern, formatsForPattern);
        }
        Map formatsByLocale = (Map<Locale, DateFormat>)formatsForPattern;
        Locale localeDefault = Locale.getDefault();
        DateFormat dateFormat = (DateFormat) formatsByLocale.get(localeDefault);
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            formatsByLocale.put(localeDefault, dateFormat);
        }
        String result = dateFormat.format(date);
        return result;
    }

    public static final String formatWithPattern(LocalDateTime localDateTime, String str) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(str).withLocale(Locale.getDefault());
        String result = localDateTime.format(formatter);
        return result;
    }

    public static final String formatBrazilianDate(Date date) {
        return formatWithCachedPattern("dd/MM/yyyy", date);
    }

    public static String formatDateOnly(LocalDateTime localDateTime) {
        return formatWithPattern(localDateTime, "dd/MM/yyyy");
    }

    /** The date-time in the given pattern (formatWithPattern). */
    public static String format(LocalDateTime localDateTime, String pattern) {
        return formatWithPattern(localDateTime, pattern);
    }


    public static final String formatHourMinute(LocalDateTime localDateTime) {
        return formatWithPattern(localDateTime, "HH:mm");
    }

    public static final String formatRelativeDate(LocalDateTime localDateTime) {
        LocalDate localDate = LocalDate.now();
        String string;
        // Today requires both day-of-year and year to match, so the same calendar day a year
        // earlier does not count as today.
        if (localDateTime.getDayOfYear() == localDate.getDayOfYear() && localDateTime.getYear() == localDate.getYear()) {
            // Example: a time of 09:05 today yields "Hoje às 09:05".
            string = NavArgsHelper.concat("Hoje \u00e0s ",localDateTime.format(DateTimeFormatter.ofPattern("HH:mm")));
        } else {
            LocalDate localDate2 = LocalDate.now();
            // Yesterday is a LocalDate comparison, so it also holds across a year end. Any other
            // day, including a future one, falls through to the "dd/MM às HH:mm" form.
            if (!localDateTime.toLocalDate().equals(localDate2.minusDays(1))) {
                string = localDateTime.format(DateTimeFormatter.ofPattern("dd/MM '\u00e0s' HH:mm"));
            } else {
                string = NavArgsHelper.concat("Ontem \u00e0s ",localDateTime.format(DateTimeFormatter.ofPattern("HH:mm")));
            }
        }
        return string;
    }
}
