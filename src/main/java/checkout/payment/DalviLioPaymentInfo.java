/*
 * Holds the card brand, last four digits, restaurant name and total price shown for a payment, as
 * an immutable value with field-by-field equality. equals, hashCode and toString all cover the
 * same four fields, so instances with matching values can be used interchangeably in comparisons
 * and as keys.
 */
package checkout.payment;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;

public final class DalviLioPaymentInfo {
    public final CreditCardBrand cardBrand;
    public final String lastFourDigits;
    public final String restaurantName;
    public final double totalPrice;

    public DalviLioPaymentInfo(CreditCardBrand cardBrand, String lastFourDigits, String restaurantName, double totalPrice) {
        // Only brand and digits are checked for null, so restaurantName may be null. equals
        // compares it with areEqual, which treats two nulls as equal.
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        this.cardBrand = cardBrand;
        this.lastFourDigits = lastFourDigits;
        this.restaurantName = restaurantName;
        this.totalPrice = totalPrice;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DalviLioPaymentInfo)) {
            return false;
        }
        DalviLioPaymentInfo other = (DalviLioPaymentInfo) object;
        if (this.cardBrand != other.cardBrand) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, other.lastFourDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantName, other.restaurantName)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.totalPrice, other.totalPrice) == 0;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(this.cardBrand.hashCode() * 31, 31, this.lastFourDigits), 31, this.restaurantName);
        return Double.hashCode(this.totalPrice) + result;
    }

    @Override
    public final String toString() {
        return "DalviLioPaymentInfo(cardBrand=" + this.cardBrand + ", lastFourDigits=" + this.lastFourDigits + ", restaurantName=" + this.restaurantName + ", totalPrice=" + this.totalPrice + ")";
    }
}
