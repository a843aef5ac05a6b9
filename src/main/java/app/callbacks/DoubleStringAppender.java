package app.callbacks;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class DoubleStringAppender {

    private DoubleStringAppender() {
    }

    public static String append(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static String replaceRegex(String regex, CharSequence input, String replacement) {
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    public static StringBuilder append(StringBuilder sb, String s1, Object value, String s2) {
        return sb.append(s1).append(value).append(s2);
    }

    public static StringBuilder append(StringBuilder sb, Object v1, String s1, Object v2, String s2) {
        return sb.append(v1).append(s1).append(v2).append(s2);
    }
}
