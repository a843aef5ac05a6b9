/*
 * Gson request body of one option group in an order line. The constructor stores each value, and
 * Gson writes each field under the SerializedName key above it, with the chosen options as a
 * nested list.
 */
package remote;

import app.order.remote.SubItemRequestRemote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One option group of an order request line, with the options chosen in it.
 */
public final class OrderItemAttachmentRemote {
    @SerializedName("id")
    private final String id;
    @SerializedName("externalCode")
    private final String externalCode;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;
    /**
     * By default Gson leaves null fields out, so a null options list omits the key instead of
     * sending an empty array.
     */
    @SerializedName("options")
    private final List<SubItemRequestRemote> options;

    public OrderItemAttachmentRemote(String id, String externalCode, String title, String type, List<SubItemRequestRemote> options) {
        this.id = id;
        this.externalCode = externalCode;
        this.title = title;
        this.type = type;
        this.options = options;
    }
}
