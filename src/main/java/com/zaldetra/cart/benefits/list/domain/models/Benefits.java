/*
 * Groups coupons under a named benefit with an id, compared by value and sent as a Parcelable. The
 * coupon list is written inline as a count followed by each Coupons in list order.
 * createFromParcel rebuilds the list by reading the count and then that many coupons through
 * Coupons.CREATOR.
 */
package com.zaldetra.cart.benefits.list.domain.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class Benefits implements Parcelable {
    public static final Parcelable.Creator<Benefits> CREATOR = new Creator();
    /**
     * Stored as passed, with no null check, yet equals, hashCode and writeToParcel all dereference
     * it, so callers must supply a list. Elements must be Coupons or the cast in writeToParcel
     * fails.
     */
    public final ArrayList coupons;
    public final int id;
    public final String name;

    public Benefits(int id, String name, ArrayList coupons) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.coupons = coupons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Benefits)) {
            return false;
        } else {
            Benefits benefits = (Benefits)other;
            if (this.id != benefits.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, benefits.name)) {
                return false;
            } else {
                // ArrayList equality compares elements pairwise in order, so two benefits holding
                // the same coupons in a different order are unequal.
                return this.coupons.equals(benefits.coupons);
            }
        }
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.coupons.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Benefits(id=").append(this.id).append(", name=").append(this.name).append(", coupons=").append(this.coupons).append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // For example, two coupons write id, name and 2, then the fields of the first coupon, then
        // those of the second.
        dest.writeInt(this.coupons.size());
        Iterator iterator = this.coupons.iterator();
        while (iterator.hasNext()) {
            ((Coupons)iterator.next()).writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String name = parcel.readString();
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before the loop runs. With
            // zero, the loop is skipped and the list stays empty.
            ArrayList coupons = new ArrayList(size);
            for(int i = 0; i != size; ++i) {
                coupons.add(Coupons.CREATOR.createFromParcel(parcel));
            }
            return new Benefits(id, name, coupons);
        }

        @Override
        public Object[] newArray(int size) {
            return new Benefits[size];
        }
    }
}
