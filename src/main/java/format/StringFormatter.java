package format;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String format(String s1, Object v1, String s2, Object v2, String s3) {
        return s1 + v1 + s2 + v2 + s3;
    }

    public static StringBuilder start(String s1, Object v1, String s2, Object v2, String s3) {
        return new StringBuilder(s1).append(v1).append(s2).append(v2).append(s3);
    }
}
