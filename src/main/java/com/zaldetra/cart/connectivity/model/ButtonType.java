/*
 * Parcelable wrapper that holds exactly one required PrimaryButton. Parcelling is delegated
 * entirely to PrimaryButton, so the wrapper adds no bytes of its own and reads back through
 * PrimaryButton.CREATOR.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonType implements Parcelable {
    public static final Creator<ButtonType> CREATOR = new ButtonTypeCreator();
    public final PrimaryButton primaryButton;

    public ButtonType(PrimaryButton primaryButton) {
        // A null button is rejected up front, so hashCode and writeToParcel can dereference the
        // field.
        Intrinsics.checkNotNullParameter(primaryButton, "primaryButton");
        this.primaryButton = primaryButton;
    }

    @Override
    public int hashCode() {
        // The hash uses only the button's title, while equals compares the whole PrimaryButton, so
        // buttons that differ in other fields may share a hash.
        return this.primaryButton.title.hashCode();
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
        if (!(o instanceof ButtonType)) {
            return false;
        }
        ButtonType other = (ButtonType) o;
        if (!Intrinsics.areEqual(this.primaryButton, other.primaryButton)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ButtonType(primaryButton=" + this.primaryButton + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Because nothing else is written, the parcel layout is exactly PrimaryButton's, and
        // ButtonTypeCreator reads nothing more.
        this.primaryButton.writeToParcel(parcel, i);
    }

    public static final class ButtonTypeCreator implements Parcelable.Creator<ButtonType> {
        @Override
        public ButtonType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ButtonType(PrimaryButton.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ButtonType[] newArray(int size) {
            return new ButtonType[size];
        }
    }

}
