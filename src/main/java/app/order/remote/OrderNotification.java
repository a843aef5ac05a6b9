package app.order.remote;

import app.order.OrderPaymentReceipt;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of RestaurantOrdersApi.sendOrderNotification: the address the payment receipt went to.
 */
public final class OrderNotification {
    @SerializedName("email")
    private String email;

    public final OrderPaymentReceipt toDomain() {
        return new OrderPaymentReceipt(this.email);
    }
}
