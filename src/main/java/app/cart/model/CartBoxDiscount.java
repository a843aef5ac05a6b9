/*
 * Models a discount line in the cart, pairing a voucher with the amount it takes off. Its total is
 * that amount negated, so summing line totals subtracts it.
 */
package app.cart.model;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

public final class CartBoxDiscount extends CartBoxLine {
    public final double basePrice;
    public final Voucher voucher;

    public CartBoxDiscount(double basePrice, Voucher voucher) {
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        this.basePrice = basePrice;
        this.voucher = voucher;
    }

    @Override // app.cart.model.CartBoxLine
    public double getTotal() {
        // A basePrice of 5.0 yields -5.0, and a negative basePrice would come out positive.
        return this.basePrice * (-1);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartBoxDiscount)) {
            return false;
        }
        CartBoxDiscount cartBoxDiscount = (CartBoxDiscount) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        return Double.compare(this.basePrice, cartBoxDiscount.basePrice) == 0 && Intrinsics.areEqual(this.voucher, cartBoxDiscount.voucher);
    }

    public int hashCode() {
        return this.voucher.hashCode() + (Double.hashCode(this.basePrice) * 31);
    }

    public String toString() {
        double d = this.basePrice;
        Voucher voucher = this.voucher;
        return "CartBoxDiscount(basePrice=" + d + ", voucher=" + voucher + ")";
    }
}
