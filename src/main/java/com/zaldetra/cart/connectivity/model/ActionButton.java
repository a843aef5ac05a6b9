/*
 * Parcelable button model that pairs an optional title with an optional Action. When parcelled,
 * the Action is preceded by a presence flag so that a null action round-trips as null; the Action
 * is written by its own writeToParcel and read back through Action.CREATOR.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionButton implements Parcelable {
    public static final Creator<ActionButton> CREATOR = new ActionButtonCreator();
    public final Action action;
    public final String title;

    /**
     * Neither argument is null-checked, so both fields may be null.
     */
    public ActionButton(String title, Action action) {
        this.title = title;
        this.action = action;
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
        if (!(o instanceof ActionButton)) {
            return false;
        }
        ActionButton other = (ActionButton) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title or action contributes 0, so hashCode never dereferences a null; a button
        // with both fields null hashes to 0.
        int hash = (this.title == null ? 0 : this.title.hashCode()) * 31;
        return hash + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActionButton(title=" + this.title + ", action=" + this.action + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);

        // Flag 0 means no Action follows, and flag 1 means the Action's type and value strings
        // follow. The reader checks this int before it touches Action.CREATOR.
        if (this.action == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.action.writeToParcel(parcel, i);
        }
    }

    public static final class ActionButtonCreator implements Parcelable.Creator<ActionButton> {
        @Override
        public ActionButton createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ActionButton(parcel.readString(),
                    parcel.readInt() == 0 ? null : Action.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ActionButton[] newArray(int size) {
            return new ActionButton[size];
        }
    }

}
