package hashing;

import android.os.Parcel;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static float combine(float end, float start, float fraction, float offset) {
        return ((end - start) * fraction) + offset;
    }
}
