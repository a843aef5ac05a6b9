package parsing;

import kotlin.text.StringsKt;

/** Text to numbers, null when the text is not one (Kotlin's toXxxOrNull). */
public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLong(String text) {
        return text == null ? null : StringsKt.toLongOrNull(text);
    }

    public static Integer parseInt(String text) {
        return text == null ? null : StringsKt.toIntOrNull(text);
    }

    public static Double parseDouble(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text);
    }
}
