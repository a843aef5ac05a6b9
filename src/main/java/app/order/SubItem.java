/*
 * Holds one order sub item as a value: id, optional external code, name, quantity and optional
 * price, with field-by-field equality, a matching hash and a labelled text form.
 */
package app.order;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;

public final class SubItem {
    public final String itemId;
    public final String externalCode;
    public final String itemName;
    public final int quantity;
    public final ProductPrice price;

    /**
     * Parameters come in a different order from the fields (quantity, price, id, external code,
     * name), and only id and name are null-checked.
     */
    public SubItem(int qty, ProductPrice price, String id, String externalCode, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = id;
        this.externalCode = externalCode;
        this.itemName = name;
        this.quantity = qty;
        this.price = price;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubItem)) {
            return false;
        }
        SubItem obj = (SubItem) object;
        if (!Intrinsics.areEqual(this.itemId, obj.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalCode, obj.externalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, obj.itemName)) {
            return false;
        }
        if (this.quantity != obj.quantity) {
            return false;
        }
        // Price may be null, and areEqual makes two null prices equal.
        return Intrinsics.areEqual(this.price, obj.price);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.itemId.hashCode() * 31;
        int combined = HashCombiner.combine(HashCombiner.combine(hashCode, 31, this.externalCode), 31, this.itemName);
        int quantityHash = HashCombiner.combineHash(this.quantity, combined, 31);
        // A null price adds 0, matching equals, which treats two null prices as equal.
        return (this.price == null ? 0 : this.price.hashCode()) + quantityHash;
    }

    @Override
    public final String toString() {
        // Labels use id, name and qty rather than the field names itemId, itemName and quantity.
        return "SubItem(id=" + this.itemId + ", externalCode=" + this.externalCode + ", name=" + this.itemName + ", qty=" + this.quantity + ", price=" + this.price + ")";
    }
}
