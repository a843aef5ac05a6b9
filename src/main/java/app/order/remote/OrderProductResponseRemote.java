package app.order.remote;

import com.google.gson.annotations.SerializedName;
import com.zaldetra.cart.food.foodcore.order.domain.models.AttachmentResume;
import com.zaldetra.cart.food.foodcore.order.domain.models.ItemResume;

import java.util.ArrayList;
import java.util.List;

/**
 * One product of an order as the back end returns it, with its option groups.
 */
public final class OrderProductResponseRemote {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Either "qty" or "quantity" fills this field; with neither in the JSON it stays 0.
     */
    @SerializedName(value = "qty", alternate = {"quantity"})
    private int quantity;
    @SerializedName("price")
    private ProductPriceRemote price;
    @SerializedName("attachments")
    private List<AttachmentResponseRemote> attachments;

    public final ItemResume toDomain() {
        ArrayList<AttachmentResume> groups = new ArrayList<>();
        // A missing "attachments" list gives the product an empty group list instead of failing.
        if (this.attachments != null) {
            for (AttachmentResponseRemote attachment : this.attachments) {
                groups.add(attachment.toDomain());
            }
        }
        return new ItemResume(this.quantity, this.price.toDomain(), this.id, this.name, groups);
    }

    public static final class AttachmentResponseRemote {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("options")
        private List<OrderSubItemResponseRemote> options;

        public final AttachmentResume toDomain() {
            // Each option becomes a plain Object, as AttachmentResume takes them; a missing
            // "options" list gives an empty group.
            ArrayList<Object> items = new ArrayList<>();
            if (this.options != null) {
                for (OrderSubItemResponseRemote option : this.options) {
                    items.add(option.toDomain());
                }
            }
            return new AttachmentResume(this.id, this.title, items);
        }
    }
}
