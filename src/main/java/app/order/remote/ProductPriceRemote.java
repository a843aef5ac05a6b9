/*
 * Holds an immutable total, unit and discount price triple for JSON, converts it to the
 * ProductPrice domain type, and gives it value equality. The order-response and sub-item classes
 * nest it as their "price" object.
 */
package app.order.remote;

import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;
import com.google.gson.annotations.SerializedName;
import hashing.HashCombiner;

public final class ProductPriceRemote {
    @SerializedName("total")
    private final double total;
    @SerializedName("unit")
    private final double unit;
    @SerializedName("discount")
    private final double discount;

    public ProductPriceRemote(double total, double unit, double discount) {
        this.total = total;
        this.unit = unit;
        this.discount = discount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPriceRemote)) {
            return false;
        }
        ProductPriceRemote other = (ProductPriceRemote) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with the
        // Double.hashCode values used below.
        return Double.compare(this.total, other.total) == 0 && Double.compare(this.unit, other.unit) == 0 && Double.compare(this.discount, other.discount) == 0;
    }

    @Override
    public final int hashCode() {
        // The total's hash is scaled by 31 first; the unit is folded in through combineHash, and
        // the discount is added last without a further multiply.
        int hash = Double.hashCode(this.total) * 31;
        int withUnit = HashCombiner.combineHash(this.unit, hash, 31);
        return Double.hashCode(this.discount) + withUnit;
    }

    @Override
    public final String toString() {
        return "ProductPriceRemote(total=" + this.total + ", unit=" + this.unit + ", discount=" + this.discount + ")";
    }

    public final ProductPrice toDomain() {
        // The constructor arguments are passed in total, unit, discount order, the same order the
        // fields are declared.
        ProductPrice productPrice = new ProductPrice(this.total, this.unit, this.discount);
        return productPrice;
    }
}
