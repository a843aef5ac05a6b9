package com.google.android.apps.auto.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for parcelable objects represented by {@link Bundle}s.
 */
public abstract class BundleParcelable implements Parcelable {
    /** Populate the given Bundle with all of this object's data. */
    public abstract void writeToBundle(Bundle dest);

    /** Populate this object with data from the given Bundle. */
    public abstract void readFromBundle(Bundle source);

    /**
     * Builds a new Bundle on every call, so the output reflects the current state of
     * writeToBundle.
     */
    @Override
    public String toString() {
        Bundle temp = new Bundle();
        writeToBundle(temp);
        return temp.toString();
    }

    /**
     * Zero reports no file descriptors in the parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Final, so subclasses serialize only through writeToBundle. The parcel holds exactly one
     * Bundle, and flags are ignored.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        writeToBundle(bundle);
        dest.writeBundle(bundle);
    }
}
