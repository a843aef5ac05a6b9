/*
 * Static helpers that generated toString, navigation-argument and Parcelable code call for string
 * concatenation, regex replacement, Bundle key checks and list reads; no state is kept.
 */
package app.bootstrap;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined steps of the data classes' toString/hashCode and of the NavArgs/Parcelable code,
 * shared by their callers. Each member does what its call shape says.
 */
public final class NavArgsHelper {

    /**
     * The constructor is private, so callers use only the static members.
     */
    private NavArgsHelper() {
    }

    public static <T> Set<T> newSet() {
        // LinkedHashSet keeps insertion order, so elements read back in the order they were added.
        return new LinkedHashSet<>();
    }

    /**
     * The value comes first in the parameters but last in the result: append(5, "x=") gives "x=5".
     */
    public static String append(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendInput(String text, String input) {
        return text + input;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * A null value prints as "null": join(null, ")") gives "null)".
     */
    public static String join(Object value, String suffix) {
        return value + suffix;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, Object value, Object suffix) {
        return prefix + value + suffix;
    }

    /**
     * The pattern is compiled on each call, and replaceAll reads $ and backslash in the
     * replacement as group references and escapes.
     */
    public static String replaceRegex(String regex, CharSequence input, String replacement) {
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    public static StringBuilder append(StringBuilder sb, String s1, Object value, String s2) {
        return sb.append(s1).append(value).append(s2);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        // Throws, naming the parameter, when bundle is null.
        Intrinsics.checkNotNullParameter(bundle, name);
        // The class loader is set before containsKey because that call may unparcel the bundle,
        // and its Parcelable values need the args class's loader.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object v1, String s1, Object v2, String s2) {
        return sb.append(v1).append(s1).append(v2).append(s2);
    }

    public static StringBuilder appendPairs(StringBuilder sb, String s1, Object v1, String s2, Object v2) {
        return sb.append(s1).append(v1).append(s2).append(v2);
    }

    public static String finish(StringBuilder sb, Object v1, String s1, Object v2, String s2) {
        return sb.append(v1).append(s1).append(v2).append(s2).toString();
    }

    public static String format(String s1, Object v1, String s2, Object v2, String s3) {
        return s1 + v1 + s2 + v2 + s3;
    }

    public static <T> int readInto(Parcelable.Creator<T> creator, Parcel parcel, Collection<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        // Returns the advanced loop counter: readInto(c, p, list, 2, 1) adds one element and
        // returns 3.
        return index + step;
    }

    public static StringBuilder startBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return new StringBuilder(s1).append(v1).append(s2).append(v2).append(s3);
    }
}
