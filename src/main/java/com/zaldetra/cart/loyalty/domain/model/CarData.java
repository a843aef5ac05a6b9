/*
 * Wraps a list of ChassisModelData so the list can be compared and passed in a Parcel as one
 * value. equals, hashCode and toString delegate to the list, and the parcel form is the element
 * count followed by one string per element.
 */
package com.zaldetra.cart.loyalty.domain.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import app.bootstrap.NavArgsHelper;

public final class CarData implements Parcelable {
    public static final Creator<CarData> CREATOR = new CarDataCreator();
    public final ArrayList carData;

    public CarData(ArrayList carData) {
        // The list is stored by reference without a null check and is not copied.
        this.carData = carData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarData)) {
            return false;
        }
        return this.carData.equals(((CarData) obj).carData);
    }

    @Override
    public final int hashCode() {
        return this.carData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CarData(carData=");
        return NavArgsHelper.appendAndBuild(sb, this.carData, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // For a list of three models, the creator expects the count 3 followed by three
        // ChassisModelData strings.
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.carData, parcel);
        while (iterator.hasNext()) {
            ((ChassisModelData) iterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final class CarDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            ArrayList list = new ArrayList(count);
            int i = 0;
            // The loop stops when the index returned by NavArgsHelper.readInto equals the count; a
            // count of 0 yields an empty list.
            while (i != count) {
                i = NavArgsHelper.readInto(ChassisModelData.CREATOR, parcel, list, i, 1);
            }
            return new CarData(list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CarData[i];
        }
    }
}
