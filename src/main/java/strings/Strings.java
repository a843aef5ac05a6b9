package strings;

/** String building shortcuts of app.util2.UtilsKt's formatters. */
public final class Strings {
    private Strings() {
    }

    /** The parts one after another, e.g. ("01", ":", "05") gives "01:05". */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder already holding prefix, value and suffix, for the caller to finish. */
    public static StringBuilder startMessage(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
