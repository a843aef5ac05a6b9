package app.callbacks;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collection;

/**
 * Outlined steps of the data classes' toString/hashCode (and NavArgs/Parcelable code) that the
 * callers share. Each member does what the call shape says; one class for every package that named it.
 */
public final class ConcatHelper {

    private ConcatHelper() {
    }

    public static String concat(String prefix, Object value, Object suffix) {
        return prefix + value + suffix;
    }

    public static <T> int readInto(Parcelable.Creator<T> creator, Parcel parcel, Collection<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
