package app.order.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import remote.OrderItemRemote;

/**
 * Body of RestaurantOrdersApi.createOrder: the items, their computed total and the device
 * fingerprint of the anti-fraud profiling (null when the device was not authorized).
 */
public final class OrderRequest {
    @SerializedName("total")
    private final double total;
    @SerializedName("deviceFingerprint")
    private final String deviceFingerprint;
    @SerializedName("items")
    private final List<OrderItemRemote> items;

    public OrderRequest(double total, String deviceFingerprint, List<OrderItemRemote> items) {
        this.total = total;
        this.deviceFingerprint = deviceFingerprint;
        this.items = items;
    }
}
