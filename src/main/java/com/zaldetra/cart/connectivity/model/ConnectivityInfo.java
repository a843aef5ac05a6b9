/*
 * Parcelable content model made of an optional header image, a required list of Components and a
 * required ButtonType of actions. equals and hashCode cover all three fields. The parcel form is
 * the header string, a component count, each component's parcel data and then the ButtonType, and
 * ConnectivityInfoCreator reads them back in the same sequence.
 */
package com.zaldetra.cart.connectivity.model;


import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class ConnectivityInfo implements Parcelable {
    public static final Creator<ConnectivityInfo> CREATOR = new ConnectivityInfoCreator();
    public final ButtonType actions;
    public final List<Components> components;
    public final String headerImage;

    /**
     * headerImage is not null-checked and may be null; components and actions are required.
     */
    public ConnectivityInfo(String headerImage, List<Components> components, ButtonType actions) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.headerImage = headerImage;
        this.components = components;
        this.actions = actions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectivityInfo)) {
            return false;
        }
        ConnectivityInfo other = (ConnectivityInfo) o;
        if (!Intrinsics.areEqual(this.headerImage, other.headerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, other.components)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, other.actions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null header contributes 0; e.g. a null header, a components hash of 4 and an actions
        // hash of 9 give (0+4)*31+9 = 133.
        int hash = (this.headerImage == null ? 0 : this.headerImage.hashCode()) * 31;
        hash = (this.components.hashCode() + hash) * 31;
        return this.actions.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "ConnectivityInfo(headerImage=" + this.headerImage + ", components=" + this.components
                + ", actions=" + this.actions + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.headerImage);
        // The size is written before the elements so the reader knows how many Components to read
        // before the ButtonType that follows.
        parcel.writeInt(this.components.size());
        Iterator<Components> it = this.components.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
        this.actions.writeToParcel(parcel, i);
    }

    public static final class ConnectivityInfoCreator implements Parcelable.Creator<ConnectivityInfo> {
        @Override
        public ConnectivityInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String headerImage = parcel.readString();
            int count = parcel.readInt();
            // Allocated with the parcelled count. A count of 0 gives an empty list, and a negative
            // count makes the ArrayList constructor throw.
            ArrayList<Components> components = new ArrayList<>(count);
            // each step reads one component into the list and returns the next index
            for (int i = 0; i != count; i = NavArgsHelper.readInto(Components.CREATOR, parcel, components, i, 1)) {
            }
            // Actions come last in the write order, so they can only be read after every component
            // has been consumed.
            ButtonType actions = ButtonType.CREATOR.createFromParcel(parcel);
            return new ConnectivityInfo(headerImage, components, actions);
        }

        @Override
        public ConnectivityInfo[] newArray(int size) {
            return new ConnectivityInfo[size];
        }
    }

}
