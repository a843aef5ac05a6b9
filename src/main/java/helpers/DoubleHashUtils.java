package helpers;

import java.util.Objects;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class DoubleHashUtils {

    private DoubleHashUtils() {
    }

    public static String appendInput(String text, String input) {
        return text + input;
    }

    public static String concat(Object value, String suffix) {
        return value + suffix;
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
