/*
 * Models the stages an order passes through as Parcelable subclasses. Each subclass has its own
 * CREATOR, so it can be restored by type from a Parcel. Every subclass stores its own order id.
 * The base class keeps only a Duration: the stages without timing set it to Duration.ZERO, and
 * Initiated, Polling and RestaurantConfirmation set it to their startedStateAt, which their
 * getDuration overrides also return. Initiated also nests the state it came from, so one parcel
 * can hold a chain of states. Each subclass writes and reads its fields in the same fixed order.
 */
package com.zaldetra.cart.food.foodcore.order.domain;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;

public abstract class OrderState implements Parcelable {

    /**
     * This is set once by the constructor. Stages without timing leave it at Duration.ZERO, so
     * getDuration on them gives a zero length, never null.
     */
    public final Duration duration;

    public static final int defaultFlags = 0;

    /**
     * Carries only the order id, so its parcel is that single string.
     */
    public static final class Canceled extends OrderState {
        public static final Parcelable.Creator<Canceled> CREATOR = new CanceledCreator();

        public final String orderId;

        public static final class CanceledCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null. In that case the constructor's null check throws and
                // the state is not restored.
                return new Canceled(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.Canceled[i];
            }
        }

        /**
         * Returns 0 because no file descriptors are written. The same holds for every subclass.
         */
        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
        }

        public Canceled(String orderId) {
            // Java requires super to run first, so the orderId null check follows the base
            // constructor. A null id still throws before the object escapes.
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }
    }

    /**
     * Has the same shape and parcel layout as Canceled. Only the type tells the two cancellations
     * apart, so code that branches on type must handle both.
     */
    public static final class CanceledBySystem extends OrderState {
        public static final Parcelable.Creator<CanceledBySystem> CREATOR = new CanceledBySystemCreator();

        public final String orderId;

        public static final class CanceledBySystemCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CanceledBySystem(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.CanceledBySystem[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
        }

        public CanceledBySystem(String orderId) {
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }
    }

    /**
     * Adds an enabled flag to the order id. Its parcel is the id followed by the flag as an int.
     */
    public static final class CheckInAvailable extends OrderState {
        public static final Parcelable.Creator<CheckInAvailable> CREATOR = new CheckInAvailableCreator();

        public final String orderId;

        public final boolean enabled;

        public static final class CheckInAvailableCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any non-zero int reads back as true, which matches the 1 or 0 that writeToParcel
                // writes.
                return new CheckInAvailable(parcel.readString(), parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.CheckInAvailable[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
            // The flag is written after the id. Swapping the order would feed the id's bytes into
            // readInt on the reading side.
            parcel.writeInt(this.enabled ? 1 : 0);
        }

        public CheckInAvailable(String orderId, boolean enabled) {
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
            this.enabled = enabled;
        }
    }

    /**
     * Carries only the order id, with the same single-string parcel as Canceled.
     */
    public static final class CheckInError extends OrderState {
        public static final Parcelable.Creator<CheckInError> CREATOR = new CheckInErrorCreator();

        public final String orderId;

        public static final class CheckInErrorCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CheckInError(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.CheckInError[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
        }

        public CheckInError(String orderId) {
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }
    }

    /**
     * Carries only the order id, with a single-string parcel.
     */
    public static final class Finalized extends OrderState {
        public static final Parcelable.Creator<Finalized> CREATOR = new FinalizedCreator();

        public final String orderId;

        public static final class FinalizedCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Finalized(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.Finalized[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
        }

        public Finalized(String orderId) {
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }
    }

    /**
     * This is the only stage that records a previous state. The parcel holds the id, then
     * startedStateAt, then from as a nested Parcelable. Restoring it rebuilds the previous state
     * too, and any Initiated nested inside that one in turn.
     */
    public static final class Initiated extends OrderState {
        public static final Parcelable.Creator<Initiated> CREATOR = new InitiatedCreator();

        public final String orderId;

        public final Duration startedStateAt;
        public final OrderState from;

        public static final class InitiatedCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readParcelable uses the given class loader to resolve the nested state's class.
                // The Duration comes back through Java serialization.
                return new Initiated(parcel.readString(), (Duration) parcel.readSerializable(), (OrderState) parcel.readParcelable(Initiated.class.getClassLoader()));
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.Initiated[i];
            }
        }

        public Initiated(String orderId, Duration startedStateAt, OrderState from) {
            // startedStateAt goes to the base as its duration as well as into this field, so both
            // routes give the same value.
            super(orderId, startedStateAt, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(startedStateAt, "startedStateAt");
            Intrinsics.checkNotNullParameter(from, "from");
            this.orderId = orderId;
            this.startedStateAt = startedStateAt;
            this.from = from;
            Duration.ofMillis(1L);
        }

        @Override // com.zaldetra.cart.food.foodcore.order.domain.OrderState
        public final Duration getDuration() {
            return this.startedStateAt;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
            parcel.writeSerializable(this.startedStateAt);
            // The nested state is written with the same flags this call received.
            parcel.writeParcelable(this.from, i);
        }
    }

    /**
     * A timed stage with no previous state. Its parcel holds the id followed by startedStateAt.
     */
    public static final class Polling extends OrderState {
        public static final Parcelable.Creator<Polling> CREATOR = new PollingCreator();

        public final String orderId;

        public final Duration startedStateAt;

        public static final class PollingCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is the write order: the id string first, then the serialized
                // Duration.
                return new Polling(parcel.readString(), (Duration) parcel.readSerializable());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.Polling[i];
            }
        }

        public Polling(String orderId, Duration startedStateAt) {
            // Both the base duration and this field hold startedStateAt, so getDuration returns
            // the same value either way.
            super(orderId, startedStateAt, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(startedStateAt, "startedStateAt");
            this.orderId = orderId;
            this.startedStateAt = startedStateAt;
        }

        @Override // com.zaldetra.cart.food.foodcore.order.domain.OrderState
        public final Duration getDuration() {
            return this.startedStateAt;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
            parcel.writeSerializable(this.startedStateAt);
        }
    }

    /**
     * Carries only the order id, with a single-string parcel.
     */
    public static final class PreparingOrder extends OrderState {
        public static final Parcelable.Creator<PreparingOrder> CREATOR = new PreparingOrderCreator();

        public final String orderId;

        public static final class PreparingOrderCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PreparingOrder(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.PreparingOrder[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
        }

        public PreparingOrder(String orderId) {
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }
    }

    /**
     * Uses the same layout as CheckInAvailable: the id, then enabled as 1 or 0.
     */
    public static final class ReadyForTakeout extends OrderState {
        public static final Parcelable.Creator<ReadyForTakeout> CREATOR = new ReadyForTakeoutCreator();

        public final String orderId;

        public final boolean enabled;

        public static final class ReadyForTakeoutCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any non-zero int is read as true.
                return new ReadyForTakeout(parcel.readString(), parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.ReadyForTakeout[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
            parcel.writeInt(this.enabled ? 1 : 0);
        }

        public ReadyForTakeout(String orderId, boolean enabled) {
            super(orderId, Duration.ZERO, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
            this.enabled = enabled;
        }
    }

    /**
     * Timed like Polling, with the same id-then-Duration parcel layout.
     */
    public static final class RestaurantConfirmation extends OrderState {
        public static final Parcelable.Creator<RestaurantConfirmation> CREATOR = new RestaurantConfirmationCreator();

        public final String orderId;

        public final Duration startedStateAt;

        public static final class RestaurantConfirmationCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RestaurantConfirmation(parcel.readString(), (Duration) parcel.readSerializable());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new OrderState.RestaurantConfirmation[i];
            }
        }

        public RestaurantConfirmation(String orderId, Duration startedStateAt) {
            // startedStateAt becomes the base duration as well, so getDuration matches the field.
            super(orderId, startedStateAt, 0);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(startedStateAt, "startedStateAt");
            this.orderId = orderId;
            this.startedStateAt = startedStateAt;
        }

        @Override // com.zaldetra.cart.food.foodcore.order.domain.OrderState
        public final Duration getDuration() {
            return this.startedStateAt;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.orderId);
            parcel.writeSerializable(this.startedStateAt);
        }
    }

    /**
     * Only duration is kept here. The orderId and int arguments are not stored, which is why every
     * subclass holds its own orderId field.
     */
    public OrderState(String orderId, Duration duration, int i) {
        this.duration = duration;
    }

    /**
     * Initiated, Polling and RestaurantConfirmation override this to return startedStateAt.
     * Because they also pass that value to this constructor, the result is the same as duration
     * for them.
     */
    public Duration getDuration() {
        return this.duration;
    }

    static {
        Duration.ofDays(1L);
        Duration.ofMinutes(3L);
        Duration.ofMinutes(3L);
        Duration.ofDays(1L);
        Duration.ofMinutes(3L);
    }
}
