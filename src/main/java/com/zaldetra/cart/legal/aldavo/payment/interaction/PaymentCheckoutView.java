/*
 * Wraps a PaymentView together with a count of attempts as a parcelable value for the checkout
 * step. Instances come from the constructors or from copy, which swaps in a new payment while the
 * mask decides which fields come from the old view. Every path ends in the two-argument
 * constructor, so payment is never null. The parcel form is the payment's own parcel data followed
 * by one int for attempts, and CheckoutCreator reads them back in that order.
 */
package com.zaldetra.cart.legal.aldavo.payment.interaction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the checkout form.
 */
public final class PaymentCheckoutView implements Parcelable {
    public static final Parcelable.Creator<PaymentCheckoutView> CREATOR = new CheckoutCreator();
    public final PaymentView payment;
    public final int attempts;

    public PaymentCheckoutView() {
        // Mask 3 has bit 1 set, so the null payment is replaced by a PaymentView built with its
        // all-defaults mask 63, and attempts start at 0.
        this(null, 3, 0);
    }

    /**
     * Copies the given view; bit 1 of the mask keeps its payment, bit 2 keeps its attempts.
     */
    public static PaymentCheckoutView copy(PaymentCheckoutView view, PaymentView payment, int attempts, int mask) {
        if ((mask & 1) != 0) {
            payment = view.payment;
        }
        int newAttempts = (mask & 2) != 0 ? view.attempts : attempts;
        // Dereferences view so that a null view fails here even when the mask takes neither field
        // from it.
        view.getClass();
        Intrinsics.checkNotNullParameter(payment, "payment");
        return new PaymentCheckoutView(payment, newAttempts);
    }

    /** A first checkout of the payment, with no attempts yet. */
    public PaymentCheckoutView(PaymentView payment) {
        this(payment, 0);
    }

    public PaymentCheckoutView(PaymentView payment, int attempts) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.payment = payment;
        this.attempts = attempts;
    }

    public PaymentCheckoutView(PaymentView payment, int mask, int marker) {
        // Only bit 1 of the mask matters here. With it set, a default PaymentView replaces the
        // argument. Without it, the argument must be non-null or the delegated constructor's check
        // throws. Attempts are always 0.
        this((mask & 1) != 0 ? new PaymentView(null, null, null, null, null, 63) : payment, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentCheckoutView)) {
            return false;
        }
        PaymentCheckoutView view = (PaymentCheckoutView) o;
        PaymentView otherPayment = view.payment;
        if (!Intrinsics.areEqual(payment, otherPayment)) {
            return false;
        }
        return attempts == view.attempts;
    }

    @Override
    public final int hashCode() {
        // The hash follows equals: the payment hash times 31 plus the hash of attempts. Two views
        // that differ only in attempts therefore get different hashes; for example, attempts 0 and
        // 1 give hashes that differ by 1.
        int result = payment.hashCode() * 31;
        return Integer.hashCode(attempts) + result;
    }

    @Override
    public final String toString() {
        return "PaymentCheckoutView(payment=" + payment + ", attempts=" + attempts + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Payment bytes come first and attempts last. createFromParcel reads them in the same
        // order, so reordering either side breaks restore.
        payment.writeToParcel(dest, flags);
        dest.writeInt(attempts);
    }

    public static final class CheckoutCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentCheckoutView(PaymentView.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentCheckoutView[size];
        }
    }
}
