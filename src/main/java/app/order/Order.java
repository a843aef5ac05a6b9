/*
 * Turns cart contents into an order. fromCart maps each CartBoxItem to an OrderItem and keeps only
 * attachments whose type AttachmentType.Validator accepts. Within those it keeps only options
 * whose customization flag is true, and turns each option into a SubItem. Order itself wraps the
 * resulting list, and its equality, hashing and text form all delegate to that list.
 */
package app.order;


import com.zaldetra.cart.food.foodcore.order.domain.models.ProductPrice;
import com.zaldetra.cart.food.model.AttachmentType;

import app.cart.model.CartBoxItem;
import app.cart.model.CartBoxSubItem;
import app.cart.model.CartItemAttachment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;

public final class Order {
    /**
     * Equality and hash follow the list, so element order matters.
     */
    public final ArrayList<OrderItem> items;

    public Order(ArrayList<OrderItem> items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        if (!this.items.equals(((Order) other).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Order(items="), this.items, ")");
    }

    public static final class OrderFactory {
        public static Order fromCart(Collection cartItems) {
            Iterable cartItemsIterable = (Iterable) cartItems;
            ArrayList orderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(cartItemsIterable, 10));
            // The output keeps the cart's iteration order, with one OrderItem per cart item.
            for (CartBoxItem cartItem : (Iterable<CartBoxItem>) cartItemsIterable) {
                String id = cartItem.id;
                int quantity = cartItem.quantity;
                double basePrice = cartItem.basePrice;
                // Combos are priced at zero here. Otherwise, with quantity 3 and basePrice 2.5,
                // the total is 7.5, and the unit price passed below is 7.5 / 3 = 2.5, which is the
                // base price again.
                double priceTotalForQty = cartItem.isCombo ? 0.0d : quantity * basePrice;
                double priceUnit = cartItem.isCombo ? 0.0d : ((double) quantity) * basePrice;
                ProductPrice itemPrice = new ProductPrice(priceTotalForQty, priceUnit / ((double) quantity), 0.0d);
                Iterable subItems = (Iterable) cartItem.subItems;
                ArrayList knownAttachments = new ArrayList();
                for (Object element : subItems) {
                    CartItemAttachment it = (CartItemAttachment) element;
                    AttachmentType.Companion.getClass();
                    // Unlike the cart display, attachments are filtered by known type rather than
                    // by quantity, so an attachment of a known type is kept even when its quantity
                    // is zero.
                    if (AttachmentType.Validator.isKnownType(it.type)) {
                        knownAttachments.add(element);
                    }
                }
                ArrayList orderAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(knownAttachments, 10));
                for (CartItemAttachment attachment : (Iterable<CartItemAttachment>) knownAttachments) {
                    String attachmentId = attachment.id;
                    String externalCode = attachment.externalCode;
                    // A missing external code becomes an empty string, so OrderItemAttachment
                    // always receives a non-null value.
                    if (externalCode == null) {
                        externalCode = "";
                    }

                    // keep only the options that are switched on
                    LinkedHashMap selectedOptions = new LinkedHashMap();
                    for (Map.Entry entry : attachment.customization.entrySet()) {
                        if ((Boolean) entry.getValue()) {
                            selectedOptions.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Options follow the customization map's iteration order, which the
                    // LinkedHashMap preserves.
                    Iterable options = (Iterable) CollectionsKt.toList(selectedOptions.keySet());

                    ArrayList orderOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

                    for (CartBoxSubItem cartBoxOptionItem : (Iterable<CartBoxSubItem>) options) {
                        Intrinsics.checkNotNullParameter(cartBoxOptionItem, "cartBoxSubItem");
                        String externalCodev2 = cartBoxOptionItem.externalCode;
                        // An option's price pairs its extra cost with its initial value, and the
                        // third component is zero, as it is for item prices.
                        ProductPrice price = new ProductPrice(cartBoxOptionItem.getExtraCost(), cartBoxOptionItem.initialValue, 0.0d);
                        orderOptions.add(new SubItem(cartBoxOptionItem.qty, price, cartBoxOptionItem.id, externalCodev2 == null ? "" : externalCodev2, cartBoxOptionItem.name));
                    }

                    String name = attachment.name;
                    String type = attachment.type;
                    orderAttachments.add(new OrderItemAttachment(attachmentId, externalCode, name, type, orderOptions));
                }
                // The cart item's skuId becomes the order item's external code, and the
                // type-filtered attachments become its attachment list.
                orderItems.add(new OrderItem(id, cartItem.skuId, cartItem.name, quantity, itemPrice, orderAttachments));
            }
            return new Order(orderItems);
        }
    }
}
