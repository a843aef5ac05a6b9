/*
 * Navigation arguments for the order-canceling screen. fromBundle validates and reads one
 * OrderResumeView stored under the key orderResumeCanceling, and each instance then offers value
 * equality, hashing and text based on it.
 */
package cart.order;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView;

import java.io.Serializable;

public final class OrderCancelingFragmentArgs implements NavArgs {
    public final OrderResumeView orderResume;

    public OrderCancelingFragmentArgs(OrderResumeView orderResumeCanceling) {
        this.orderResume = orderResumeCanceling;
    }

    public static final OrderCancelingFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs this class's loader to rebuild an app-defined parcelable or
        // serializable object when it is read.
        bundle.setClassLoader(OrderCancelingFragmentArgs.class.getClassLoader());
        // A missing key has no default to fall back on, so it throws IllegalArgumentException.
        if (!bundle.containsKey("orderResumeCanceling")) {
            throw new IllegalArgumentException("Required argument \"orderResumeCanceling\" is missing and does not have an android:defaultValue");
        }
        // The type is accepted only if it is Parcelable or Serializable, otherwise reading is
        // refused with UnsupportedOperationException; both accepted cases read the value the same
        // way.
        if (!Parcelable.class.isAssignableFrom(OrderResumeView.class)) {
            if (Serializable.class.isAssignableFrom(OrderResumeView.class)) {
            } else {
                throw new UnsupportedOperationException(OrderResumeView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        OrderResumeView orderResumeView = (OrderResumeView) bundle.get("orderResumeCanceling");
        // A key present with a null value is rejected as well, so orderResume is never null when
        // built here.
        if (orderResumeView == null) {
            throw new IllegalArgumentException("Argument \"orderResumeCanceling\" is marked as non-null but was passed a null value.");
        }
        return new OrderCancelingFragmentArgs(orderResumeView);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCancelingFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderResume, ((OrderCancelingFragmentArgs) other).orderResume)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderResume.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderCancelingFragmentArgs(orderResumeCanceling=" + this.orderResume + ')';
    }


}
