/*
 * Holds a car's registration data as a Parcelable value and derives isValid from three of its
 * fields in the main constructor. The no-argument and mask constructors both pass through that
 * constructor, filling in defaults. copy builds a new instance that swaps state, renavam and id
 * while keeping the other fields. writeToParcel and the Creator use the same six-field order, with
 * the state stored by its constant name.
 */
package com.zaldetra.cart.garage;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import kotlin.text.StringsKt;

public final class CarRegistration implements Parcelable {
    public static final Parcelable.Creator<CarRegistration> CREATOR = new Creator();
    public final String chassis;
    /**
     * Computed once in the main constructor and never parceled. It is rebuilt when
     * createFromParcel calls the constructor.
     */
    public final boolean isValid;
    public final String licensePlate;
    public final String nickname;
    public final String renavam;
    public final String id;
    public final StatesEnum state;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: licensePlate, state name, renavam, nickname, id,
            // chassis. StatesEnum.valueOf throws IllegalArgumentException for a name that matches
            // no constant.
            return new CarRegistration(parcel.readString(), StatesEnum.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new CarRegistration[i];
        }
    }

    public CarRegistration() {
        // Mask 63 sets all six low bits, so every argument falls back to its default: empty
        // strings, and StatesEnum.UNKNOWN for the state.
        this(null, null, null, null, null, null, 63);
    }

    /**
     * Keeps licensePlate, nickname and chassis from the source and replaces state, renavam and id.
     * A null source throws NullPointerException on the first field read, before any check runs.
     */
    public static CarRegistration copy(CarRegistration carRegistration, StatesEnum state, String renavam, String id) {
        String licensePlate = carRegistration.licensePlate;
        String nickname = carRegistration.nickname;
        String chassis = carRegistration.chassis;
        carRegistration.getClass();
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        return new CarRegistration(licensePlate, state, renavam, nickname, id, chassis);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarRegistration)) {
            return false;
        }
        CarRegistration carRegistration = (CarRegistration) obj;
        if (Intrinsics.areEqual(this.licensePlate, carRegistration.licensePlate) && this.state == carRegistration.state && Intrinsics.areEqual(this.renavam, carRegistration.renavam) && Intrinsics.areEqual(this.nickname, carRegistration.nickname) && Intrinsics.areEqual(this.id, carRegistration.id) && Intrinsics.areEqual(this.chassis, carRegistration.chassis)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds licensePlate, state, renavam, nickname and id with multiplier 31, then adds the
        // chassis hash, covering the six fields equals compares. isValid is left out because it
        // follows from those fields.
        return this.chassis.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.state.hashCode() + (this.licensePlate.hashCode() * 31)) * 31, 31, this.renavam), 31, this.nickname), 31, this.id);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CarRegistration(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", renavam=");
        sb.append(this.renavam);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", chassis=");
        return NavArgsHelper.appendAndBuild(sb, this.chassis, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.licensePlate);
        dest.writeString(this.state.name());
        dest.writeString(this.renavam);
        dest.writeString(this.nickname);
        dest.writeString(this.id);
        dest.writeString(this.chassis);
    }

    public CarRegistration(String licensePlate, StatesEnum state, String renavam, String nickname, String id, String chassis) {
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        this.licensePlate = licensePlate;
        this.state = state;
        this.renavam = renavam;
        this.nickname = nickname;
        this.id = id;
        this.chassis = chassis;
        // isBlank is true for empty and whitespace-only text. So the record is valid only when the
        // plate, the renavam and the state's name each contain a non-whitespace character. The
        // default instance has an empty plate and so is never valid.
        this.isValid = (StringsKt.isBlank(licensePlate) ^ true) && (StringsKt.isBlank(renavam) ^ true) && (StringsKt.isBlank(state.getStateName()) ^ true);
    }

    public CarRegistration(String licensePlate, StatesEnum state, String renavam, String nickname, String id, String chassis, int i) {
        // Each set bit in i replaces one argument with its default: 1 licensePlate, 2 state, 4
        // renavam, 8 nickname, 16 id, 32 chassis. For example, i = 5 sets licensePlate and renavam
        // to "" and keeps the other four arguments.
        this((i & 1) != 0 ? "" : licensePlate, (i & 2) != 0 ? StatesEnum.UNKNOWN : state, (i & 4) != 0 ? "" : renavam, (i & 8) != 0 ? "" : nickname, (i & 16) != 0 ? "" : id, (i & 32) != 0 ? "" : chassis);
    }
}
