package hashing;

import java.util.Objects;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class IntHashCombiner {

    private IntHashCombiner() {
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return new StringBuilder(s1).append(v1).append(s2).append(v2).append(s3);
    }
}
