/*
 * A navigation action from payment processing to check-in. It carries a required restaurant id, an
 * optional order summary, an optional order id and a prepare flag. getArguments packs these into a
 * Bundle under fixed keys that the destination reads back, and getActionId names the action to
 * follow. Equality, hashing and text form cover all four values.
 */
package payment.processing;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView;

import java.io.Serializable;

public final class FromProcessingPaymentToCheckin implements NavDirections {

    /**
     * May be null; hashCode and the bundle both tolerate a missing order id.
     */
    public final String orderId;

    /**
     * May be null; hashCode maps null to 0.
     */
    public final OrderResumeView orderResume;

    public final boolean prepareOrder;

    /**
     * The only argument the constructor null-checks.
     */
    public final String restaurantId;

    public FromProcessingPaymentToCheckin(String restaurantId, OrderResumeView orderResumeView, String orderId, boolean prepareOrder) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        this.restaurantId = restaurantId;
        this.orderResume = orderResumeView;
        this.orderId = orderId;
        this.prepareOrder = prepareOrder;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("restaurantId", this.restaurantId);
        // Chooses the bundle method from OrderResumeView's declared type rather than the value's
        // type. If the class implemented neither interface, the orderResume key would be left out
        // of the bundle.
        if (Parcelable.class.isAssignableFrom(OrderResumeView.class)) {
            bundle.putParcelable("orderResume", this.orderResume);
        } else if (Serializable.class.isAssignableFrom(OrderResumeView.class)) {
            // The cast goes through Object because the compiler cannot see that OrderResumeView is
            // Serializable in this branch.
            bundle.putSerializable("orderResume", (Serializable) (Object) this.orderResume);
        }
        // A null order id is stored under its key as null rather than omitted.
        bundle.putString("orderId", this.orderId);
        bundle.putBoolean("prepareOrder", this.prepareOrder);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_paymentProcessingFragment_to_navCheckin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromProcessingPaymentToCheckin)) {
            return false;
        }
        FromProcessingPaymentToCheckin fromProcessingPaymentToCheckin = (FromProcessingPaymentToCheckin) obj;
        return Intrinsics.areEqual(this.restaurantId, fromProcessingPaymentToCheckin.restaurantId) && Intrinsics.areEqual(this.orderResume, fromProcessingPaymentToCheckin.orderResume) && Intrinsics.areEqual(this.orderId, fromProcessingPaymentToCheckin.orderId) && this.prepareOrder == fromProcessingPaymentToCheckin.prepareOrder;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based chaining over all four fields, with nulls counted as 0. For example,
        // restaurantId hash 1, both nullables null and prepareOrder true give ((1 * 31 + 0) * 31 +
        // 0) * 31 + 1231 = 31022.
        int hash = this.restaurantId.hashCode() * 31;
        OrderResumeView orderResumeView = this.orderResume;
        int combined = (hash + (orderResumeView == null ? 0 : orderResumeView.hashCode())) * 31;
        String orderId = this.orderId;
        return Boolean.hashCode(this.prepareOrder) + ((combined + (orderId != null ? orderId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "FromProcessingPaymentToCheckin(restaurantId=" + this.restaurantId + ", orderResume=" + this.orderResume + ", orderId=" + this.orderId + ", prepareOrder=" + this.prepareOrder + ")";
    }
}
