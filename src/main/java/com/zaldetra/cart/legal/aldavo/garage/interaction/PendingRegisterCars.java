/*
 * Wraps a raw list of pending plates so it can travel in a Parcel, where it is read back as an int
 * count followed by that many parcelables. equals and hashCode delegate to the list, so two
 * instances match only when they hold equal elements in the same order.
 */
package com.zaldetra.cart.legal.aldavo.garage.interaction;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class PendingRegisterCars implements Parcelable {
    public static final Parcelable.Creator<PendingRegisterCars> CREATOR = new PendingRegisterCarsCreator();
    public final ArrayList pendingPlates;

    public static final class PendingRegisterCarsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // A negative count never reaches this loop, because new ArrayList with a negative
            // capacity throws IllegalArgumentException. A zero count gives an empty list.
            for (int i = 0; i != readInt; i++) {
                // Elements are resolved with this class's loader, so their classes must be
                // loadable from it.
                arrayList.add(parcel.readParcelable(PendingRegisterCars.class.getClassLoader()));
            }
            return new PendingRegisterCars(arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PendingRegisterCars[i];
        }
    }

    public PendingRegisterCars(ArrayList pendingPlates) {
        Intrinsics.checkNotNullParameter(pendingPlates, "pendingPlates");
        this.pendingPlates = pendingPlates;
    }

    @Override
    public final int hashCode() {
        return this.pendingPlates.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRegisterCars) || !Intrinsics.areEqual(this.pendingPlates, ((PendingRegisterCars) obj).pendingPlates)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("PendingRegisterCars(pendingPlates="), this.pendingPlates, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // createFromParcel reads an int count before the elements, so the output of
        // writeSizeAndIterate must start with the list size.
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.pendingPlates, parcel);
        while (iterator.hasNext()) {
            // Each element is cast to Parcelable, so a non-Parcelable entry throws
            // ClassCastException partway through the write.
            parcel.writeParcelable((Parcelable) iterator.next(), i);
        }
    }
}
