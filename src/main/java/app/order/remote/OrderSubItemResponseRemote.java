package app.order.remote;

import app.navigation.NavControllerFinder;
import hashing.HashCombiner;
import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;
import com.zaldetra.cart.food.foodcore.order.domain.models.SubItemResume;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class OrderSubItemResponseRemote {
    @SerializedName("id")
    private String itemId;
    @SerializedName("externalCode")
    private String externalCode;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private ProductPriceRemote price;
    /**
     * Flat price fields are boxed so they can be absent; they matter only when "price" is missing.
     */
    @SerializedName("total")
    private Double total;
    @SerializedName("unit")
    private Double unit;
    @SerializedName("discount")
    private Double discount;
    /**
     * Gson accepts either key; a response with neither leaves the quantity at 0.
     */
    @SerializedName(value = "qty", alternate = {"quantity"})
    private int quantity;

    public final SubItemResume toDomain() {
        // Without a nested price object the flat total/unit/discount values are used
        SubItemResume resume = new SubItemResume(this.quantity, this.price != null ? this.price.toDomain() : new ProductPrice(NavControllerFinder.orZero(this.total), NavControllerFinder.orZero(this.unit), NavControllerFinder.orZero(this.discount)), this.itemId, this.externalCode, this.name);
        return resume;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSubItemResponseRemote)) {
            return false;
        }
        OrderSubItemResponseRemote other = (OrderSubItemResponseRemote) obj;
        // All eight fields take part, so two sub-items differing only in how their price was sent
        // (nested or flat) are not equal.
        return Intrinsics.areEqual(this.itemId, other.itemId) && Intrinsics.areEqual(this.externalCode, other.externalCode) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.unit, other.unit) && Intrinsics.areEqual(this.discount, other.discount) && this.quantity == other.quantity;
    }

    @Override
    public final int hashCode() {
        // itemId is dereferenced directly here and must be non-null, while the four nullable
        // price-related fields below are hashed as 0 when null.
        int hash = HashCombiner.combine(HashCombiner.combine(this.itemId.hashCode() * 31, 31, this.externalCode), 31, this.name);
        int withPrice = (hash + (this.price == null ? 0 : this.price.hashCode())) * 31;
        int withTotal = (withPrice + (this.total == null ? 0 : this.total.hashCode())) * 31;
        int withUnit = (withTotal + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
        int withDiscount = (withUnit + (this.discount != null ? this.discount.hashCode() : 0)) * 31;
        // Integer.hashCode returns the quantity itself, so it is added unchanged to close the
        // chain.
        return Integer.hashCode(this.quantity) + withDiscount;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.startBuilder("OrderSubItemResponseRemote(id=", this.itemId, ", externalCode=", this.externalCode, ", name=").append(this.name)
                .append(", price=").append(this.price).append(", total=").append(this.total).append(", unit=").append(this.unit)
                .append(", discount=").append(this.discount).append(", qty=").append(this.quantity).append(")").toString();
    }
}
