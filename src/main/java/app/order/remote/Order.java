package app.order.remote;

import app.order.OrderCreated;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of RestaurantOrdersApi.createOrder: the id of the order the back end created.
 */
public final class Order {
    @SerializedName("id")
    private String orderId;

    public final OrderCreated toDomain() {
        return new OrderCreated(this.orderId);
    }
}
