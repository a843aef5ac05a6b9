/*
 * Describes a car alert dialog: its title and body text, two button labels, the action each button
 * runs, the alert type and whether each button dismisses the dialog. The constructor rejects null
 * for every reference field, and equals and hashCode cover all nine fields. The parcel methods
 * write and read the fields in one fixed order, so a DialogParameters can pass through a Parcel
 * with its two actions as serialized objects.
 */
package com.zaldetra.cart.velmetro.shell.domain;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.components.auto.CarAlertFragment;

import java.io.Serializable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DialogParameters implements Parcelable {
    /**
     * Static creator that Android uses to rebuild instances from a Parcel written by
     * writeToParcel.
     */
    public static final Creator<DialogParameters> CREATOR = new DialogParametersCreator();
    public final String details;
    public final boolean isPrimaryButtonDismissible;
    public final boolean isSecondaryButtonDismissible;
    /**
     * Stored as given; writeToParcel casts each action to Serializable, so an action that isn't
     * Serializable can be held here but not parceled.
     */
    public final Function0<Unit> primaryButtonAction;
    public final String primaryButtonText;
    public final Function0<Unit> secondaryButtonAction;
    public final String secondaryButtonText;
    public final CarAlertFragment.Type type;
    public final String title;

    /**
     * Each reference argument must be non-null, and checkNotNullParameter throws on null, naming
     * the parameter; the two flags are primitives and need no check.
     */
    public DialogParameters(String title2, String details2, String primaryButtonText2, String secondaryButtonText2, Function0<Unit> primaryButtonAction2, Function0<Unit> secondaryButtonAction2, CarAlertFragment.Type type2, boolean isPrimaryButtonDismissible2, boolean isSecondaryButtonDismissible2) {
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(details2, "details");
        Intrinsics.checkNotNullParameter(primaryButtonText2, "primaryButtonText");
        Intrinsics.checkNotNullParameter(secondaryButtonText2, "secondaryButtonText");
        Intrinsics.checkNotNullParameter(primaryButtonAction2, "primaryButtonAction");
        Intrinsics.checkNotNullParameter(secondaryButtonAction2, "secondaryButtonAction");
        Intrinsics.checkNotNullParameter(type2, "type");
        this.title = title2;
        this.details = details2;
        this.primaryButtonText = primaryButtonText2;
        this.secondaryButtonText = secondaryButtonText2;
        this.primaryButtonAction = primaryButtonAction2;
        this.secondaryButtonAction = secondaryButtonAction2;
        this.type = type2;
        this.isPrimaryButtonDismissible = isPrimaryButtonDismissible2;
        this.isSecondaryButtonDismissible = isSecondaryButtonDismissible2;
    }

    public int hashCode() {
        // Hashes the same nine fields that equals compares, in declaration order, with the 31
        // multiplier.
        return (((((((((((((((this.title.hashCode() * 31) + this.details.hashCode()) * 31) + this.primaryButtonText.hashCode()) * 31) + this.secondaryButtonText.hashCode()) * 31) + this.primaryButtonAction.hashCode()) * 31) + this.secondaryButtonAction.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isPrimaryButtonDismissible)) * 31) + Boolean.hashCode(this.isSecondaryButtonDismissible);
    }

    public String toString() {
        return "DialogParameters(title=" + this.title + ", details=" + this.details + ", primaryButtonText=" + this.primaryButtonText + ", secondaryButtonText=" + this.secondaryButtonText + ", primaryButtonAction=" + this.primaryButtonAction + ", secondaryButtonAction=" + this.secondaryButtonAction + ", type=" + this.type + ", isPrimaryButtonDismissible=" + this.isPrimaryButtonDismissible + ", isSecondaryButtonDismissible=" + this.isSecondaryButtonDismissible + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogParameters)) {
            return false;
        }
        DialogParameters dialogParameters = (DialogParameters) other;
        if (!Intrinsics.areEqual(this.title, dialogParameters.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, dialogParameters.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonText, dialogParameters.primaryButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButtonText, dialogParameters.secondaryButtonText)) {
            return false;
        }
        // Actions compare with their own equals, so two dialogs with identical text but separately
        // created actions that don't override equals are unequal.
        if (!Intrinsics.areEqual(this.primaryButtonAction, dialogParameters.primaryButtonAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButtonAction, dialogParameters.secondaryButtonAction)) {
            return false;
        }
        // The enum type compares by reference, which is enough because each constant is a single
        // instance.
        if (this.type != dialogParameters.type) {
            return false;
        }
        if (this.isPrimaryButtonDismissible != dialogParameters.isPrimaryButtonDismissible) {
            return false;
        }
        if (this.isSecondaryButtonDismissible != dialogParameters.isSecondaryButtonDismissible) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.details);
        dest.writeString(this.primaryButtonText);
        dest.writeString(this.secondaryButtonText);
        // Precondition: an action that doesn't implement Serializable makes this cast throw
        // ClassCastException, and the write fails.
        dest.writeSerializable((Serializable) this.primaryButtonAction);
        dest.writeSerializable((Serializable) this.secondaryButtonAction);
        // The type is written as its constant name and read back with valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(this.type.name());
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        dest.writeInt(this.isPrimaryButtonDismissible ? 1 : 0);
        dest.writeInt(this.isSecondaryButtonDismissible ? 1 : 0);
    }

    public static final class DialogParametersCreator implements Creator<DialogParameters> {
        @Override
        public final DialogParameters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order exactly: four strings, two serializables, the type
            // name, then two ints.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            // The actions are read back as new deserialized objects and cast to Function0 before
            // reaching the constructor.
            Object readSerializable = parcel.readSerializable();
            Function0 function0 = (Function0) readSerializable;
            Object readSerializable2 = parcel.readSerializable();
            // Arguments are evaluated left to right, so the valueOf read comes before the two int
            // reads, matching the write order; a null read fails the constructor's checks.
            return new DialogParameters(readString, readString2, readString3, readString4, function0, (Function0) readSerializable2, CarAlertFragment.Type.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final DialogParameters[] newArray(int i) {
            // Returns an array of the given size with every slot null.
            return new DialogParameters[i];
        }
    }
}
