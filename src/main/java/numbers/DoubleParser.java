package numbers;

import kotlin.text.StringsKt;

/** Text to a Double, or null when it is not a number (Kotlin's toDoubleOrNull). */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parse(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text);
    }
}
