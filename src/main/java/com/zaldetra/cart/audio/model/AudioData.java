package com.zaldetra.cart.audio.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;

/**
 * Data of an audio session: its status, the restaurant, the creation time, the session and the
 * shopping cart
 */
public final class AudioData implements Parcelable {
    /**
     * The constructor rejects null for every field.
     */
    public final AudioSessionStatus sessionStatus;
    public final String restaurantId;
    public final LocalDateTime createdAt;
    /**
     * Kept alongside createdAt and written separately; both take part in equals and hashCode.
     */
    public final String dateTime;
    public final String sessionId;
    public final AudioDataShoppingCart shoppingCart;
    public static final Parcelable.Creator<AudioData> CREATOR = new AudioDataCreator();

    /**
     * Override of hashCode for this class
     *
     * @return hash code for the object
     */
    public int hashCode() {
        // Hashes the same fields that equals compares, in field order, each step multiplying by
        // 31.
        int result = this.sessionStatus.hashCode();
        result = result * 31 + this.restaurantId.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.dateTime.hashCode();
        result = result * 31 + this.sessionId.hashCode();
        result = result * 31 + this.shoppingCart.hashCode();
        return result;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(android.os.Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Override of equals for this class
     *
     * @param other another object
     * @return true if both objects have the same properties
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioData)) {
            return false;
        } else {
            AudioData data = (AudioData) other;
            // Enum constants are singletons, so identity comparison is enough.
            if (this.sessionStatus != data.sessionStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.restaurantId, data.restaurantId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, data.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateTime, data.dateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionId, data.sessionId)) {
                return false;
            } else return Intrinsics.areEqual(this.shoppingCart, data.shoppingCart);
        }
    }

    /**
     * Override of toString for this class
     *
     * @return string representation of the object
     */
    public String toString() {
        return "AudioData(sessionStatus=" + this.sessionStatus + ", restaurantId=" + this.restaurantId
                + ", createdAt=" + this.createdAt + ", dateTime=" + this.dateTime + ", sessionId="
                + this.sessionId + ", shoppingCart=" + this.shoppingCart + ")";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Written by name and read back with valueOf. Renaming a constant makes older parcels fail
        // with IllegalArgumentException.
        dest.writeString(this.sessionStatus.name());
        dest.writeString(this.restaurantId);
        dest.writeSerializable(this.createdAt);
        dest.writeString(this.dateTime);
        dest.writeString(this.sessionId);
        // The cart is written inline without a class name. The read side must call its CREATOR
        // directly, at the same position.
        this.shoppingCart.writeToParcel(dest, flags);
    }

    public AudioData(AudioSessionStatus sessionStatus, String restaurantId,
                     LocalDateTime createdAt, String dateTime,
                     String sessionId, AudioDataShoppingCart shoppingCart) {
        Intrinsics.checkNotNullParameter(sessionStatus, "sessionStatus");
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(shoppingCart, "shoppingCart");
        this.sessionStatus = sessionStatus;
        this.restaurantId = restaurantId;
        this.createdAt = createdAt;
        this.dateTime = dateTime;
        this.sessionId = sessionId;
        this.shoppingCart = shoppingCart;
    }

    public static final class AudioDataCreator implements Creator {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public AudioData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which matches the write order. A null string
            // read back fails the constructor's null checks.
            return new AudioData(AudioSessionStatus.valueOf(parcel.readString()), parcel.readString(), (LocalDateTime) parcel.readSerializable(), parcel.readString(), parcel.readString(), AudioDataShoppingCart.CREATOR.createFromParcel(parcel));
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public Object[] newArray(int size) {
            return new AudioData[size];
        }
    }
}
