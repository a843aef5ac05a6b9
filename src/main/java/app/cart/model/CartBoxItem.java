/*
 * Models one product line in the cart with its price, quantity and a list of customizable
 * attachments, and computes what the line costs. The total adds the base price times the quantity,
 * which is left out for combos, to the extra cost of every selected sub-item, also multiplied by
 * the quantity. getUniqueKey builds a key from the product and its attachments that ignores
 * quantity, price and texts, while equals and hashCode compare every field.
 */
package app.cart.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class CartBoxItem extends CartBoxLine {
    public final double basePrice;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final boolean isCombo;
    public final String name;
    /**
     * The only mutable field. It takes part in equals and hashCode, so changing it alters both for
     * an item already held in a hashed collection.
     */
    public int quantity;
    public final String skuId;
    public final List<CartItemAttachment> subItems;
    public final String storeId;

    // Bits of the mask mark the arguments that take their default value.
    public CartBoxItem(String id, String skuId, String storeId, String name, String description, String imageUrl, double basePrice, boolean isCombo, ArrayList subItems, int mask) {
        // Mask bit 16 sets description to null, bit 32 sets imageUrl to null, and bit 256 replaces
        // subItems with the empty list; quantity is always 1. For example, mask 48 drops both
        // description and imageUrl but keeps the given subItems.
        this(id, skuId, storeId, name, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : imageUrl, basePrice, isCombo, (mask & 256) != 0 ? (List) EmptyList.INSTANCE : (List) subItems, 1);
    }

    public CartBoxItem(String id, String skuId, String storeId, String name, String description, String imageUrl, double basePrice, boolean isCombo, List<CartItemAttachment> subItems, int quantity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subItems, "subItems");
        this.id = id;
        this.skuId = skuId;
        this.storeId = storeId;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.basePrice = basePrice;
        this.isCombo = isCombo;
        this.subItems = subItems;
        this.quantity = quantity;
    }

    @Override // app.cart.model.CartBoxLine
    public double getTotal() {
        double itemTotal = 0.0d;
        // A combo line charges nothing for its base price; only its extras count.
        if (!this.isCombo) {
            itemTotal = this.basePrice * this.quantity;
        }
        double extrasTotal = 0.0d;
        for (CartItemAttachment cartItemAttachment : this.subItems) {
            Map<CartBoxSubItem, Boolean> map = cartItemAttachment.customization;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Only sub-items mapped to true are selected and priced, and entries mapped to false
            // are skipped. Each attachment's own quantity is not used here.
            for (Map.Entry<CartBoxSubItem, Boolean> entry : map.entrySet()) {
                if (entry.getValue().booleanValue()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            double attachmentExtras = 0.0d;
            for (Object obj : linkedHashMap.keySet()) {
                attachmentExtras += ((CartBoxSubItem) obj).getExtraCost();
            }
            extrasTotal += attachmentExtras;
        }
        // Extras scale with the line quantity. For example, basePrice 10, quantity 2 and one
        // selected sub-item with extra cost 1.5 give 1.5 * 2 + 20 = 23, while the same line as a
        // combo gives 3.
        return (extrasTotal * this.quantity) + itemTotal;
    }

    @Override // app.cart.model.CartBoxLine
    public int getQuantity() {
        return this.quantity;
    }

    public final int getUniqueKey() {
        StringBuilder sb = new StringBuilder();
        // Joins each attachment's hashCode with commas, with no truncation since the limit is -1,
        // then appends id; hashes 7 and 9 with id "a" give the string "7, 9a". Attachment hashes
        // use only id, name, quantity and the selected sub-items' names and ids, so items that
        // differ only in sub-item counts or values share a key.
        sb.append(CollectionsKt.joinToString(this.subItems, ", ", "", "", -1, "...", it -> String.valueOf(it.hashCode())));
        sb.append(this.id);
        return sb.toString().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartBoxItem)) {
            return false;
        }
        CartBoxItem cartBoxItem = (CartBoxItem) obj;
        String str = cartBoxItem.id;
        return Intrinsics.areEqual(this.id, str) && Intrinsics.areEqual(this.skuId, cartBoxItem.skuId) && Intrinsics.areEqual(this.storeId, cartBoxItem.storeId) && Intrinsics.areEqual(this.name, cartBoxItem.name) && Intrinsics.areEqual(this.description, cartBoxItem.description) && Intrinsics.areEqual(this.imageUrl, cartBoxItem.imageUrl) && Double.compare(this.basePrice, cartBoxItem.basePrice) == 0 && this.isCombo == cartBoxItem.isCombo && Intrinsics.areEqual(this.subItems, cartBoxItem.subItems) && this.quantity == cartBoxItem.quantity;
    }

    public int hashCode() {
        int hashCode = this.id.hashCode();
        int namesHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hashCode * 31, 31, this.skuId), 31, this.storeId), 31, this.name);
        String description = this.description;
        int descriptionHash = (namesHash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return Integer.hashCode(this.quantity) + HashCombiner.combineHash(this.subItems, HashCombiner.combine(HashCombiner.combineHash(this.basePrice, (descriptionHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31, 31), 31, this.isCombo), 31);
    }

    public String toString() {
        int quantity = this.quantity;
        return "CartBoxItem(id=" + this.id + ", skuId=" + this.skuId + ", storeId=" + this.storeId + ", name=" + this.name
                + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", basePrice=" + this.basePrice
                + ", isCombo=" + this.isCombo + ", subItems=" + this.subItems + ", quantity=" + quantity + ")";
    }
}
