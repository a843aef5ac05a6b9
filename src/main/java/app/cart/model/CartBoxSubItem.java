/*
 * Models one selectable extra within an attachment: a unit value, a chosen quantity, and a
 * quantity included at no charge. getExtraCost bills only the units above that included quantity.
 * Because every field is final, withQty returns a copy with a new chosen quantity.
 */
package app.cart.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;

public final class CartBoxSubItem {
    public final int defaultQty;
    public final String externalCode;
    public final String id;
    /**
     * Set from the same argument as value, and left out of equals, hashCode and toString.
     */
    public final double initialValue;
    public final String name;
    public final int qty;
    public final double value;

    public CartBoxSubItem(String id, String name, String externalCode, double value, int qty, int defaultQty) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.externalCode = externalCode;
        this.value = value;
        this.qty = qty;
        this.defaultQty = defaultQty;
        this.initialValue = value;
    }

    /**
     * Keeps id, name, externalCode, value and defaultQty from the given item. The id and name
     * checks throw if either is null.
     */
    public static CartBoxSubItem withQty(CartBoxSubItem item, int qty) {
        String id = item.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String name = item.name;
        Intrinsics.checkNotNullParameter(name, "name");
        return new CartBoxSubItem(id, name, item.externalCode, item.value, qty, item.defaultQty);
    }

    public final double getExtraCost() {
        int qty = this.qty;
        int defaultQty = this.defaultQty;
        // Units up to defaultQty are free, and a qty below defaultQty yields zero rather than a
        // credit.
        if (qty <= defaultQty) {
            return 0.0d;
        }
        // For example, value 2.0, defaultQty 1 and qty 3 give (3 - 1) * 2.0 = 4.0.
        return (qty - defaultQty) * this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartBoxSubItem)) {
            return false;
        }
        CartBoxSubItem cartBoxSubItem = (CartBoxSubItem) obj;
        return Intrinsics.areEqual(this.id, cartBoxSubItem.id) && Intrinsics.areEqual(this.name, cartBoxSubItem.name) && Intrinsics.areEqual(this.externalCode, cartBoxSubItem.externalCode) && Double.compare(this.value, cartBoxSubItem.value) == 0 && this.qty == cartBoxSubItem.qty && this.defaultQty == cartBoxSubItem.defaultQty;
    }

    public int hashCode() {
        // Folds in id, name, externalCode (0 when null), value, qty and defaultQty, which are the
        // same fields equals compares.
        int iCombine = HashCombiner.combine(this.id.hashCode() * 31, 31, this.name);
        String externalCode = this.externalCode;
        int codeHash = (iCombine + (externalCode == null ? 0 : externalCode.hashCode())) * 31;
        return Integer.hashCode(this.defaultQty) + HashCombiner.combineHash(this.qty, HashCombiner.combineHash(this.value, codeHash, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CartBoxSubItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", externalCode=");
        sb.append(this.externalCode);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", defaultQty=");
        return NavArgsHelper.appendAndBuild(sb, this.defaultQty, ")");
    }
}
