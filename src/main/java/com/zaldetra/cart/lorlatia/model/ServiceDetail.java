/*
 * An immutable parcelable value that holds a service id, a selected flag and an op code, with
 * equality over all three fields. The constructor rejects a null id or op code. writeToParcel
 * writes the id, then the flag as an int, then the op code. The nested creator reads them back in
 * that order and rebuilds the object through the constructor, so the two sequences must stay in
 * step.
 */
package com.zaldetra.cart.lorlatia.model;

import kotlin.jvm.internal.Intrinsics;


import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;

public final class ServiceDetail implements Parcelable {

    public static final Parcelable.Creator<ServiceDetail> CREATOR = new ServiceDetailCreator();

    public final String serviceId;
    public final boolean selected;
    public final String opCode;

    public ServiceDetail(String id, String opCode, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(opCode, "opCode");
        this.serviceId = id;
        this.selected = selected;
        this.opCode = opCode;
    }

    @Override
    public int hashCode() {
        // The id hash times 31 and the selected flag are combined through HashCombiner, then the
        // op code hash is added. Every field that equals compares feeds in, so equal objects
        // produce equal hashes.
        return this.opCode.hashCode() + HashCombiner.combine(this.serviceId.hashCode() * 31, 31, this.selected);
    }

    @Override
    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder("ServiceDetail(id=").append(this.serviceId).append(", selected=").append(this.selected).append(", opCode=");
        return NavArgsHelper.appendAndBuild(sb, this.opCode, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDetail)) {
            return false;
        }
        ServiceDetail serviceDetail = (ServiceDetail) obj;
        // Compares the id first and returns early on a mismatch; the flag and op code are checked
        // only when the ids match.
        if (!Intrinsics.areEqual(this.serviceId, serviceDetail.serviceId)) {
            return false;
        }
        if (this.selected == serviceDetail.selected && Intrinsics.areEqual(this.opCode, serviceDetail.opCode)) {
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.serviceId);
        // The flag is written as an int, 1 for true and 0 for false. The creator treats any
        // nonzero value as true.
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeString(this.opCode);
    }


    public static final class ServiceDetailCreator implements Parcelable.Creator<ServiceDetail> {
        @Override
        public ServiceDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read in the same order as writeToParcel writes
            String id = parcel.readString();
            boolean selected = parcel.readInt() != 0;
            String opCode = parcel.readString();
            // The constructor takes the op code before the flag, unlike the parcel order. A null
            // from readString makes the constructor's null checks throw.
            return new ServiceDetail(id, opCode, selected);
        }

        @Override
        public ServiceDetail[] newArray(int size) {
            return new ServiceDetail[size];
        }
    }
}
