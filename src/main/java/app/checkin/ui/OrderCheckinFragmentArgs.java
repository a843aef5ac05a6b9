/*
 * Holds the navigation arguments for an order check-in screen and rebuilds them from a Bundle.
 * fromBundle requires restaurantId and treats the other three as optional, using null or false
 * when a key is absent. equals, hashCode and toString cover all four fields, so two instances with
 * the same values compare equal.
 */
package app.checkin.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView;

import java.io.Serializable;

public final class OrderCheckinFragmentArgs implements NavArgs {
    public final String orderId;

    public final OrderResumeView orderResume;

    public final String restaurantId;
    public final boolean prepareOrder;

    public OrderCheckinFragmentArgs(String restaurantId, OrderResumeView orderResume, String orderId, boolean prepareOrder) {
        this.restaurantId = restaurantId;
        this.orderResume = orderResume;
        this.orderId = orderId;
        this.prepareOrder = prepareOrder;
    }

    /**
     * Throws IllegalArgumentException when restaurantId is absent or null. An absent orderResume
     * yields null. A present one is read with Bundle.get and cast, but only if OrderResumeView is
     * Parcelable or Serializable; otherwise UnsupportedOperationException is thrown. orderId is
     * null both when its key is absent and when a null was stored.
     */
    public static final OrderCheckinFragmentArgs fromBundle(Bundle bundle) {
        OrderResumeView orderResumeView;
        if (!NavArgsHelper.hasArgument(bundle, "bundle", OrderCheckinFragmentArgs.class, "restaurantId")) {
            throw new IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("restaurantId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"restaurantId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("orderResume")) {
            orderResumeView = null;
        } else if (Parcelable.class.isAssignableFrom(OrderResumeView.class) || Serializable.class.isAssignableFrom(OrderResumeView.class)) {
            orderResumeView = (OrderResumeView) bundle.get("orderResume");
        } else {
            throw new UnsupportedOperationException(OrderResumeView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new OrderCheckinFragmentArgs(string, orderResumeView, bundle.containsKey("orderId") ? bundle.getString("orderId") : null, bundle.containsKey("prepareOrder") ? bundle.getBoolean("prepareOrder") : false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCheckinFragmentArgs)) {
            return false;
        }
        OrderCheckinFragmentArgs orderCheckinFragmentArgs = (OrderCheckinFragmentArgs) other;
        if (!Intrinsics.areEqual(this.restaurantId, orderCheckinFragmentArgs.restaurantId) || !Intrinsics.areEqual(this.orderResume, orderCheckinFragmentArgs.orderResume) || !Intrinsics.areEqual(this.orderId, orderCheckinFragmentArgs.orderId) || this.prepareOrder != orderCheckinFragmentArgs.prepareOrder) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((restaurantId·31 + orderResume)·31 + orderId)·31 + prepareOrder,
        // counting a null as 0. Boolean.hashCode gives 1231 for true and 1237 for false.
        // restaurantId is dereferenced, so the constructor must receive a non-null value, as
        // fromBundle guarantees.
        return Boolean.hashCode(this.prepareOrder) + (((((this.orderResume == null ? 0 : this.orderResume.hashCode()) + (this.restaurantId.hashCode() * 31)) * 31) + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "OrderCheckinFragmentArgs(restaurantId=" + this.restaurantId + ", orderResume=" + this.orderResume + ", orderId=" + this.orderId + ", prepareOrder=" + this.prepareOrder + ")";
    }
}
