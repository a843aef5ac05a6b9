package app.bootstrap;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static String append(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, Object value, Object suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder appendFields(StringBuilder sb, Object v1, String s1, Object v2, String s2) {
        return sb.append(v1).append(s1).append(v2).append(s2);
    }

    public static StringBuilder appendPairs(StringBuilder sb, String s1, Object v1, String s2, Object v2) {
        return sb.append(s1).append(v1).append(s2).append(v2);
    }
}
