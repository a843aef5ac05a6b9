package text;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class BuilderFinisher {

    private BuilderFinisher() {
    }

    public static <T> Set<T> newSet() {
        return new LinkedHashSet<>();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, Object v1, String s1, Object v2, String s2) {
        return sb.append(v1).append(s1).append(v2).append(s2).toString();
    }
}
