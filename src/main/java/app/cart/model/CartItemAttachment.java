/*
 * Models one customization group of a cart item: a map from each sub-item to whether it is
 * selected, plus an id, name, type and quantity. Its hashCode depends only on id, name, quantity
 * and the selected sub-items' names and ids, and CartBoxItem builds its unique key from that hash.
 */
package app.cart.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;


import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class CartItemAttachment {
    /**
     * True marks a selected sub-item. Only selected sub-items count in CartBoxItem.getTotal and in
     * hashCode here.
     */
    public final Map<CartBoxSubItem, Boolean> customization;
    public final String externalCode;
    public final String id;
    public final boolean isMultipleValue;
    public final String name;
    public final int quantity;
    public final String type;

    // Bits of the mask mark the arguments that take their default value.
    public CartItemAttachment(String id, String name, boolean isMultipleValue, String externalCode, HashMap customization, String type, int mask) {
        // Mask bit 4 forces isMultipleValue to false, other bits have no effect, and quantity is
        // always 1.
        this(id, name, (mask & 4) != 0 ? false : isMultipleValue, externalCode, customization, 1, type);
    }

    public CartItemAttachment(String id, String name, boolean isMultipleValue, String externalCode, Map<CartBoxSubItem, Boolean> customization, int quantity, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(customization, "customization");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.isMultipleValue = isMultipleValue;
        this.externalCode = externalCode;
        this.customization = customization;
        this.quantity = quantity;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItemAttachment)) {
            return false;
        }
        CartItemAttachment cartItemAttachment = (CartItemAttachment) obj;
        // Compares the whole customization map, including unselected entries, plus
        // isMultipleValue, externalCode and type, none of which hashCode reads.
        return Intrinsics.areEqual(this.id, cartItemAttachment.id) && Intrinsics.areEqual(this.name, cartItemAttachment.name) && this.isMultipleValue == cartItemAttachment.isMultipleValue && Intrinsics.areEqual(this.externalCode, cartItemAttachment.externalCode) && Intrinsics.areEqual(this.customization, cartItemAttachment.customization) && this.quantity == cartItemAttachment.quantity && Intrinsics.areEqual(this.type, cartItemAttachment.type);
    }

    public int hashCode() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<CartBoxSubItem, Boolean> entry : this.customization.entrySet()) {
            if (entry.getValue().booleanValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Each selected sub-item contributes its name followed by its id, in map iteration order,
        // joined by commas with no truncation.
        String selected = CollectionsKt.joinToString(linkedHashMap.keySet(), ", ", "", "", -1, "...", it -> ((CartBoxSubItem) it).name + ((CartBoxSubItem) it).id);
        // For example, id "s1", name "Sauce", quantity 1 and one selected sub-item named "Hot"
        // with id "h" hash the string "s1Sauce1Hoth". Changing a sub-item's qty or value leaves
        // this hash unchanged.
        return (this.id + this.name + this.quantity + selected).hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CartItemAttachment(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isMultipleValue=");
        sb.append(this.isMultipleValue);
        sb.append(", externalCode=");
        sb.append(this.externalCode);
        sb.append(", customization=");
        sb.append(this.customization);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", type=");
        return NavArgsHelper.appendAndBuild(sb, this.type, ")");
    }
}
