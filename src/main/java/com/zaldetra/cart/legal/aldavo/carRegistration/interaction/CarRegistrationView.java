/*
 * An immutable, parcelable value holding a car registration's license plate, renavam, nickname and
 * state initials. Writing to a Parcel and reading back through the Creator use one fixed field
 * order that matches the four-argument constructor, so all three must change together. copy builds
 * a new value from an existing one, swapping in the plate or nickname by mask. equals, hashCode
 * and toString cover all four fields.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.interaction;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class CarRegistrationView implements Parcelable {

    public final String licensePlate;
    public final String nickname;
    public final String renavam;

    public final String stateInitials;

    public CarRegistrationView() {
        this(0);
    }

    public CarRegistrationView(int i) {
        // The int is not used; every field becomes the empty string, and the no-argument
        // constructor ends up here too.
        this("", "", "", "");
    }

    public CarRegistrationView(String licensePlate, String renavam, String nickname, String stateInitials) {
        this.licensePlate = licensePlate;
        this.renavam = renavam;
        this.nickname = nickname;
        this.stateInitials = stateInitials;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {

        // The write order must match the read order in Creator, or fields come back swapped; for
        // example, swapping the first two writes would put the renavam into licensePlate.
        dest.writeString(licensePlate);
        dest.writeString(renavam);
        dest.writeString(nickname);
        dest.writeString(stateInitials);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads line up with the
            // constructor's licensePlate, renavam, nickname, stateInitials order.
            return new CarRegistrationView(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new CarRegistrationView[size];
        }
    }

    // Bit 1 keeps the current license plate, bit 4 keeps the current nickname
    public static CarRegistrationView copy(CarRegistrationView carRegistrationView, String licensePlate, String nickname, int mask) {
        // renavam and stateInitials always come from the source. With mask 5 the plate and
        // nickname are also kept and the passed strings are ignored, while mask 0 uses both passed
        // strings.
        if ((mask & 1) != 0) {
            licensePlate = carRegistrationView.licensePlate;
        }
        String renavam = carRegistrationView.renavam;
        if ((mask & 4) != 0) {
            nickname = carRegistrationView.nickname;
        }
        String stateInitials = carRegistrationView.stateInitials;
        carRegistrationView.getClass();
        // Each field is null-checked and a null throws, so a null argument is accepted only when
        // its mask bit replaces it with the source's value.
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(stateInitials, "stateInitials");
        return new CarRegistrationView(licensePlate, renavam, nickname, stateInitials);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarRegistrationView)) {
            return false;
        }
        CarRegistrationView carRegistrationView = (CarRegistrationView) obj;
        String str = carRegistrationView.licensePlate;
        // areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.licensePlate, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renavam, carRegistrationView.renavam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, carRegistrationView.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateInitials, carRegistrationView.stateInitials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // licensePlate and stateInitials are dereferenced directly, so both must be non-null to
        // hash. All four fields feed the result, so equal values give equal hashes.
        return this.stateInitials.hashCode() + HashCombiner.combine(HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.renavam), 31, this.nickname);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CarRegistrationView(licensePlate=").append(this.licensePlate).append(", renavam=").append(this.renavam).append(", nickname=");
        return sb.append(this.nickname).append(", stateInitials=").append(this.stateInitials).append(")").toString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CarRegistrationView> CREATOR = new Creator();
}
