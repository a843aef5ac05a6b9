/*
 * Holds one recovery email address with its id and a preferred flag, compared by value and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order: email, id, then preferred.
 */
package com.zaldetra.cart.auth.domain.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountRecoveryEmails implements Parcelable {
    public static final Parcelable.Creator<AccountRecoveryEmails> CREATOR = new Creator();
    public final String email;
    public final int id;
    /**
     * Unlike the other fields, this one can change after construction, and both equals and
     * hashCode read it. An instance stored as a hash key or set element must not have it changed
     * while stored.
     */
    public boolean preferred;

    public AccountRecoveryEmails(String email, int id, boolean preferred) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.id = id;
        this.preferred = preferred;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountRecoveryEmails)) {
            return false;
        } else {
            AccountRecoveryEmails emails = (AccountRecoveryEmails)other;
            if (!Intrinsics.areEqual(this.email, emails.email)) {
                return false;
            } else if (this.id != emails.id) {
                return false;
            } else {
                return this.preferred == emails.preferred;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, so objects that are equal share a
        // hash.
        return (this.email.hashCode() * 31 + Integer.hashCode(this.id)) * 31 + Boolean.hashCode(this.preferred);
    }

    @Override
    public String toString() {
        return "AccountRecoveryEmails(email=" + this.email + ", id=" + this.id + ", preferred=" + this.preferred + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.email);
        dest.writeInt(this.id);
        // The flag travels as an int: true writes 1 and false writes 0.
        dest.writeInt(this.preferred ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right, matching the write order, and any nonzero int
            // reads back as true. A null email string fails the constructor's null check.
            return new AccountRecoveryEmails(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new AccountRecoveryEmails[size];
        }
    }
}
