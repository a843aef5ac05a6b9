/*
 * Static string helpers for reformatting and parsing dates, phone numbers and names, cleaning
 * whitespace, and building colored text. The parsers fail in different ways: some return null or
 * an enum value, the date-time ones fall back to Instant.parse, and toBrDate rethrows its
 * ParseException unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import logging.AppLogger;

import com.zaldetra.cart.utils.ValidBirthdayEnum;
import com.google.android.material.textview.MaterialTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.bootstrap.NavArgsHelper;

/**
 * General text utilities and date helpers.
 */
public final class TextDateUtilsKt {

    /**
     * Reads a year-month-day string and writes it back as day/month/year. SimpleDateFormat is
     * lenient by default, so out-of-range parts roll over instead of failing.
     */
    public static final String toBrDate(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(sdf.parse(str));
        } catch (ParseException e) {
            // sneakyThrow throws the ParseException itself, so callers get it unchecked and
            // undeclared; this throw statement is never reached.
            throw sneakyThrow(e);
        }
    }

    /** Formats a raw phone number into (XX) XXXX-XXXX or (XX) XXXXX-XXXX; other lengths give an empty string. */
    public static final String formatPhone(String str) {
        // Example: "1234567890" has 10 characters and splits 2/4/4 into (12) 3456-7890, while an
        // 11-character string splits 2/5/4. The characters are not checked to be digits.
        int length = str.length();
        if (length != 10) {
            if (length != 11) {
                return "";
            }
            String areaCode = str.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");
            String prefix = str.substring(2, 7);
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            String suffix = str.substring(7);
            Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
            return NavArgsHelper.startBuilder("(", areaCode, ") ", prefix, "-").append(suffix).toString();
        }
        String areaCode = str.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");
        String prefix = str.substring(2, 6);
        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
        String suffix = str.substring(6);
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        return NavArgsHelper.startBuilder("(", areaCode, ") ", prefix, "-").append(suffix).toString();

    }

    public static final ValidBirthdayEnum parseBirthday(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // Dashes become slashes so that day-month-year input with dashes parses too, and any
            // parse failure becomes INVALID_DATE.
            String normalized = StringsKt.replace(str, "-", "/", false);
            LocalDate now = LocalDate.now();
            LocalDate parse = LocalDate.parse(normalized, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            // YEARS.between counts whole years only, so a person who turns 18 tomorrow still gets
            // INVALID_18, and a future date gives a negative count and also INVALID_18.
            return ChronoUnit.YEARS.between(parse, now) >= 18 ? ValidBirthdayEnum.VALID : ValidBirthdayEnum.INVALID_18;
        } catch (Exception e) {
            return ValidBirthdayEnum.INVALID_DATE;
        }

    }

    public static final boolean isFullName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The text must start with a letter, split on single spaces into at least two parts, have
        // a non-empty second part and a first part of at least two characters. "Ab Cd" passes,
        // while "A Cd", "Abc" and "Ab  Cd" (two spaces, so the second part is empty) fail.
        return new Regex("^\\p{L}+[\\p{L}\\p{Z}\\p{P}]*").containsMatchIn(str) && StringsKt.split(str, new String[]{" "}, false, 0).size() >= 2 && StringsKt.split(str, new String[]{" "}, false, 0).get(1).length() > 0 && StringsKt.split(str, new String[]{" "}, false, 0).get(0).length() >= 2;
    }

    public static final String collapseSpaces(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.trim(new Regex("\\s+").replace(str, " ")).toString();
    }

    public static final LocalDate parseFlexibleDate(String str) throws Exception {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String str2 = null;
        // The four-digit check must come first, because the two-digit pattern also matches the
        // "20" at the start of a four-digit year. Neither regex is anchored, so extra text passes
        // the check and then fails in LocalDate.parse. A four-digit year below 2020 passes only
        // the two-digit check and then fails to parse as dd/MM/yy.
        if (new Regex("[0-3][0-9]/((0[1-9])|(1[0-2]))/20[2-9]\\d").containsMatchIn(str)) {
            str2 = "dd/MM/yyyy";
        } else if (new Regex("[0-3][0-9]/((0[1-9])|(1[0-2]))/[2-9]\\d").containsMatchIn(str)) {
            str2 = "dd/MM/yy";
        }
        if (str2 == null) {
            throw new Exception("Failed to parse date from string: ".concat(str));
        }
        LocalDate parse = LocalDate.parse(str, DateTimeFormatter.ofPattern(str2));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    public static final String sanitizeJson(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Newlines and every backslash are removed before whitespace is collapsed, so escaped
        // quotes such as \" turn into bare quotes. The result is also logged.
        String obj = StringsKt.trim(collapseSpaces(StringsKt.replace(StringsKt.replace(str, "\n", "", false), "\\", "", false))).toString();
        AppLogger.INSTANCE.info(NavArgsHelper.concat("Sanitized Json: ", obj));
        return obj;
    }

    /**
     * Occurrences of the colored text become ^1 and those of the bold text ^2, and expandTemplate
     * then puts the styled spans back.
     */
    public static final void setColoredTemplate(MaterialTextView materialTextView, String str, SpannableString spannableString, SpannableString spannableString2, int i) {
        // i is a color resource id, resolved against the text view's context.
        int color = androidx.core.content.ContextCompat.getColor(materialTextView.getContext(), i);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String coloredText = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(coloredText, "toString(...)");
        // Every occurrence is replaced, so colored text that appears twice in str is colored both
        // times. If the bold text contains the colored text, it has already been turned into ^1
        // and no longer matches.
        String template = StringsKt.replace(str, coloredText, "^1", false);
        if (spannableString2 != null) {
            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String boldText = spannableString2.toString();
            Intrinsics.checkNotNullExpressionValue(boldText, "toString(...)");
            template = StringsKt.replace(template, boldText, "^2", false);
        }
        // expandTemplate keeps the spans of its arguments, which is why the color and bold spans
        // are set on the SpannableStrings before this call.
        materialTextView.setText(TextUtils.expandTemplate(template, spannableString, spannableString2));
    }

    public static final Date toDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Passing false means no UTC shift on the ISO path. Strings with an offset or Z fall back
        // to Instant.parse, and the local result is then pinned to the device zone for Date.
        LocalDateTime dateTime = parseIsoDateTime(str, false);
        Date from = Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
        Intrinsics.checkNotNullExpressionValue(from, "run(...)");
        return from;
    }

    public static final LocalDate parseDateOrNull(String str, String pattern) {
        LocalDate parse;
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // Blank input returns null without logging; only a real parse failure is logged, and
            // both cases give null.
            if (StringsKt.isBlank(str)) {
                parse = null;
            } else {
                parse = LocalDate.parse(str, DateTimeFormatter.ofPattern(pattern, Locale.ROOT));
            }
            return parse;
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e);
            return null;
        }
    }

    public static final LocalDateTime parseDateTime(String str, String pattern, boolean z) {
        LocalDateTime localDateTime;
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(pattern, Locale.ROOT);
            if (z) {
                // With z set, the parsed time is taken as UTC and moved to the device zone. For
                // example, 12:00 becomes 09:00 when the device zone is UTC-3.
                localDateTime = LocalDateTime.parse(str, ofPattern).toInstant(ZoneOffset.UTC).atZone(ZoneId.systemDefault()).toLocalDateTime();
            } else {
                localDateTime = LocalDateTime.parse(str, ofPattern);
            }
            return localDateTime;
        } catch (Exception e) {
            // The fallback accepts full instants with Z or an offset, and z plays no part there
            // because the instant already fixes the zone. If Instant.parse also fails, its
            // exception reaches the caller.
            return Instant.parse(str).atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
    }

    /**
     * Works like parseDateTime but uses the fixed ISO_LOCAL_DATE_TIME format, with the same UTC
     * handling for z and the same Instant fallback.
     */
    public static final LocalDateTime parseIsoDateTime(String str, boolean z) {
        LocalDateTime localDateTime;
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            if (z) {
                localDateTime = LocalDateTime.parse(str, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toInstant(ZoneOffset.UTC).atZone(ZoneId.systemDefault()).toLocalDateTime();
            } else {
                localDateTime = LocalDateTime.parse(str, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            }
            return localDateTime;
        } catch (Exception e) {
            return Instant.parse(str).atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
    }

    public static LocalDateTime startOfDay(LocalDate date) {
        // The result is midnight at the start of the given date, with no zone attached.
        LocalDateTime atTime = date.atTime(LocalTime.of(0, 0, 0));
        Intrinsics.checkNotNullExpressionValue(atTime, "atTime(...)");
        return atTime;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original exception is thrown
        // unchanged whatever its type, and the method never returns normally.
        throw (T) thrown;
    }
}
