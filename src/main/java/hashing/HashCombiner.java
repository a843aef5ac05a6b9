/*
 * Static helpers with no state: a hex digest of bytes, the size-first start of writing a
 * collection to a Parcel, hash accumulation steps and a linear interpolation.
 */
package hashing;

import android.os.Parcel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Outlined steps of the data classes' toString/hashCode and of the NavArgs/Parcelable code,
 * shared by their callers. Each member does what its call shape says.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String hash(String algorithm, byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, so a 32-byte SHA-256 digest gives
            // 64 characters, and an unknown algorithm name gives null instead of throwing.
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> list, Parcel parcel) {
        // The count goes first so the reader knows how many items follow, and the caller then
        // writes each item from the returned iterator in order.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static int combine(int acc, int multiplier, Object value) {
        // Adds the value's hash (0 for null) and then multiplies: acc 1, multiplier 31 and hash 5
        // give 186, and combineHash does the same with its arguments in another order.
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static float combine(float end, float start, float fraction, float offset) {
        // With end 10, start 2, fraction 0.5 and offset 2 the result is 6.
        return ((end - start) * fraction) + offset;
    }
}
