/*
 * Carries one car's identifying strings for display, list diffing and Parcel transport: id, plate,
 * state initials, renavam and nickname, all non-null and fixed at construction. Equality and
 * hashing cover all five fields, while isSameItem compares the id only. copyWithNickname$default
 * derives a new view that differs in the nickname alone.
 */
package com.zaldetra.cart.legal.aldavo.garage.interaction;

import app.dialog.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarView implements Parcelable, DiffItem {
    public static final Parcelable.Creator<CarView> CREATOR = new CarViewCreator();
    public final String id;
    public final String nickname;
    public final String plate;
    public final String renavam;
    public final String stateInitials;

    public static final class CarViewCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The strings come out in the order writeToParcel wrote them, which is also the
            // constructor's parameter order: id, plate, stateInitials, renavam, nickname.
            return new CarView(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CarView[i];
        }
    }

    public CarView() {
        this(0);
    }

    /**
     * The int argument is not read, so this constructor and the no-argument one both give a view
     * whose five fields are empty strings.
     */
    public CarView(int i) {
        this("", "", "", "", "");
    }

    public CarView(String id, String plate, String stateInitials, String renavam, String nickname) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(stateInitials, "stateInitials");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.id = id;
        this.plate = plate;
        this.stateInitials = stateInitials;
        this.renavam = renavam;
        this.nickname = nickname;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "other");
        // No type check comes before the cast, so any argument other than a CarView throws
        // ClassCastException. A car with a new nickname but the same id still matches here, though
        // equals would not.
        return Intrinsics.areEqual(this.id, ((CarView) obj).id);
    }

    /**
     * Copies id, plate, stateInitials and renavam from carView and swaps in the given nickname, so
     * the result equals the source only if the nickname is unchanged. A null nickname fails the
     * not-null check.
     */
    public static CarView copyWithNickname$default(CarView carView, String nickname) {
        String id = carView.id;
        String plate = carView.plate;
        String stateInitials = carView.stateInitials;
        String renavam = carView.renavam;
        carView.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(stateInitials, "stateInitials");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        return new CarView(id, plate, stateInitials, renavam, nickname);
    }

    @Override
    public final int hashCode() {
        // Combines id, plate, stateInitials and renavam in order and adds the nickname hash last,
        // the same fields equals checks.
        return this.nickname.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.plate), 31, this.stateInitials), 31, this.renavam);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarView)) {
            return false;
        }
        CarView carView = (CarView) obj;
        if (!Intrinsics.areEqual(this.id, carView.id) || !Intrinsics.areEqual(this.plate, carView.plate) || !Intrinsics.areEqual(this.stateInitials, carView.stateInitials) || !Intrinsics.areEqual(this.renavam, carView.renavam) || !Intrinsics.areEqual(this.nickname, carView.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CarView(id=");
        sb.append(this.id);
        sb.append(", plate=");
        sb.append(this.plate);
        sb.append(", stateInitials=");
        sb.append(this.stateInitials);
        sb.append(", renavam=");
        sb.append(this.renavam);
        sb.append(", nickname=");
        return NavArgsHelper.appendAndBuild(sb, this.nickname, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Keep this order in step with createFromParcel. All five fields are strings, so a swap
        // raises no error and the values simply land in the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.plate);
        parcel.writeString(this.stateInitials);
        parcel.writeString(this.renavam);
        parcel.writeString(this.nickname);
    }
}
