package app.bootstrap;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
