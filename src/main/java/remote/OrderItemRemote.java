/*
 * Gson request body of one product line. The constructor stores the values as given, and each
 * field is written under its SerializedName key, so the JSON keys stay fixed even if the Java
 * names change.
 */
package remote;

import app.order.remote.ProductPriceRemote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product line of an order request.
 */
public final class OrderItemRemote {
    @SerializedName("id")
    private final String id;
    @SerializedName("externalCode")
    private final String externalCode;
    @SerializedName("name")
    private final String name;
    /**
     * The Java field is quantity but the JSON key is qty, so changing the annotation changes what
     * the server receives.
     */
    @SerializedName("qty")
    private final int quantity;
    @SerializedName("price")
    private final ProductPriceRemote price;
    /**
     * Each attachment is serialized through OrderItemAttachmentRemote, which nests option groups
     * inside the product line.
     */
    @SerializedName("attachments")
    private final List<OrderItemAttachmentRemote> attachments;

    public OrderItemRemote(String id, String externalCode, String name, int quantity, ProductPriceRemote price, List<OrderItemAttachmentRemote> attachments) {
        this.id = id;
        this.externalCode = externalCode;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.attachments = attachments;
    }
}
