/*
 * An immutable order line holding an id, an external code, a name, a quantity, a ProductPrice and
 * a list of OrderItemAttachment. equals compares all six fields in order, and hashCode folds the
 * same fields through HashCombiner with multiplier 31. toString prints them under the label Item.
 * Order.fromCart builds these from cart boxes.
 */
package app.order;

import hashing.HashCombiner;



import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class OrderItem {

    public final String id;

    public final String name;

    /**
     * Order.fromCart fills this from the cart item's skuId.
     */
    public final String external_code;
    public final int qty;

    public final ProductPrice price;

    public final ArrayList<OrderItemAttachment> attachments;

    /**
     * Only the three strings are null-checked; price and attachments are stored as given. The list
     * is kept by reference, so later changes to it by the caller show in this item.
     */
    public OrderItem(String id, String externalCode, String name, int qty, ProductPrice price, ArrayList<OrderItemAttachment> attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(externalCode, "externalCode");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.external_code = externalCode;
        this.name = name;
        this.qty = qty;
        this.price = price;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItem)) {
            return false;
        }
        OrderItem orderItem = (OrderItem) other;
        String str = orderItem.id;
        String str2 = this.id;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.external_code, orderItem.external_code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderItem.name)) {
            return false;
        }
        if (this.qty != orderItem.qty) {
            return false;
        }
        if (!this.price.equals(orderItem.price)) {
            return false;
        }
        if (!this.attachments.equals(orderItem.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal items hash equally because the hash draws on exactly the fields equals compares;
        // the attachments hash is added last, with no multiplier.
        return this.attachments.hashCode() + ((this.price.hashCode() + HashCombiner.combineHash(this.qty, HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.external_code), 31, this.name), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form uses the label Item, not the class name.
        StringBuilder sb = new StringBuilder("Item(id=");
        sb.append(this.id);
        sb.append(", externalCode=");
        sb.append(this.external_code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", attachments=");
        return NavArgsHelper.appendAndBuild(sb, this.attachments, ")");
    }
}
