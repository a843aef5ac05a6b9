/*
 * Holds one menu item placed in a bag for a store: its identifiers, text, image, price, combo flag
 * and a mutable stack of attachments. Equality, hashing and printing all cover every field,
 * attachments included, so two bags with the same item data but different stacked attachments
 * differ.
 */
package app.cart.attachment;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment;

import java.util.Stack;

public final class VenueBag {
    public final String id;
    public final String skuId;
    public final String storeId;
    public final String name;
    public final String description;
    public final String imageUrl;
    public final double price;
    public final boolean isCombo;
    /**
     * The field is final, but the Stack it points to is mutable. Pushing or popping attachments
     * changes the equals and hashCode results, so a bag held in a hash-based collection must not
     * be changed while it is there.
     */
    public final Stack<Attachment> attachments;

    public VenueBag(double price, String id, String skuId, String storeId, String name, String description, String imageUrl, boolean isCombo) {
        // Every bag starts with its own empty stack; the constructor takes no attachments, so they
        // are added afterwards through this field.
        Stack<Attachment> stack = new Stack<>();
        // Only id, skuId and name are checked; storeId, description and imageUrl may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.skuId = skuId;
        this.storeId = storeId;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.price = price;
        this.isCombo = isCombo;
        this.attachments = stack;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VenueBag)) {
            return false;
        }
        VenueBag bag = (VenueBag) other;
        if (!Intrinsics.areEqual(id, bag.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(skuId, bag.skuId)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeId, bag.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, bag.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, bag.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, bag.imageUrl)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN prices equal each other and 0.0 differs
        // from -0.0.
        if (Double.compare(price, bag.price) != 0) {
            return false;
        }
        if (isCombo != bag.isCombo) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, bag.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(id.hashCode() * 31, 31, skuId), 31, storeId), 31, name);
        String description = this.description;
        // A null description adds 0; for example, a running hash of 2 becomes (2 + 0) * 31 = 62
        // before imageUrl is folded in the same way.
        int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int withImageUrl = (withDescription + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        int withFlags = HashCombiner.combine(HashCombiner.combineHash(price, withImageUrl, 31), 31, isCombo);
        return attachments.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        return "VenueBag(id=" + id + ", skuId=" + skuId + ", storeId=" + storeId + ", name=" + name + ", description=" + description
                + ", imageUrl=" + imageUrl + ", price=" + price + ", isCombo=" + isCombo + ", attachments=" + attachments + ")";
    }

    // Not meant to be called; always throws.
    public VenueBag() {
        throw null;
    }
}
