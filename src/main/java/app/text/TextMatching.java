package app.text;

/**
 * String comparison as Kotlin's {@code String.equals(other, ignoreCase)}: two nulls match, a null
 * never matches a string.
 */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean sameText(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
