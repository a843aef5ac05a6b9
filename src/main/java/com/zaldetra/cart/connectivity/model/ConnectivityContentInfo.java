/*
 * Parcelable single-field wrapper around a required ConnectivityInfo. Equality, hash and parcel
 * form all delegate to that object, so an instance's parcel bytes are exactly those of its
 * ConnectivityInfo, which are read back through ConnectivityInfo.CREATOR.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectivityContentInfo implements Parcelable {
    public static final Creator<ConnectivityContentInfo> CREATOR = new ConnectivityContentInfoCreator();
    public final ConnectivityInfo connectInfo;

    public ConnectivityContentInfo(ConnectivityInfo connectInfo) {
        // Rejecting null here lets hashCode, toString and writeToParcel use the field without
        // checks.
        Intrinsics.checkNotNullParameter(connectInfo, "connectInfo");
        this.connectInfo = connectInfo;
    }


    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectivityContentInfo)) {
            return false;
        }
        ConnectivityContentInfo other = (ConnectivityContentInfo) o;
        if (!Intrinsics.areEqual(this.connectInfo, other.connectInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the inner hash unchanged, which keeps it consistent with equals comparing only
        // connectInfo.
        return this.connectInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectivityContentInfo(connectInfo=" + this.connectInfo + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // No wrapper header or field is written, so the creator must read straight into
        // ConnectivityInfo without consuming anything first.
        this.connectInfo.writeToParcel(parcel, i);
    }

    public static final class ConnectivityContentInfoCreator implements Parcelable.Creator<ConnectivityContentInfo> {
        @Override
        public ConnectivityContentInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ConnectivityContentInfo(ConnectivityInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ConnectivityContentInfo[] newArray(int size) {
            return new ConnectivityContentInfo[size];
        }
    }

}
