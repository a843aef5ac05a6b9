/*
 * Immutable value holding a purchase's cart item labels, their ids, the total amount, an optional
 * card and an optional venue name. equals, hashCode and toString all cover these five fields.
 */
package checkout;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import cart.payment.creditcard.CreditCard2;


import java.util.List;
import hashing.HashCombiner;

public final class BuyInfo {
    public final List<String> cartItems;
    public final List<String> cartItemsId;
    public final double totalAmount;
    public final CreditCard2 creditCard;
    public final String venueName;

    /**
     * Only the two lists are checked for null; creditCard and venueName may be null. The lists are
     * kept as passed, and no copy is made here.
     */
    public BuyInfo(List<String> cartItems, List<String> cartItemsId, double totalAmount, CreditCard2 creditCard, String venueName) {
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        Intrinsics.checkNotNullParameter(cartItemsId, "cartItemsId");
        this.cartItems = cartItems;
        this.cartItemsId = cartItemsId;
        this.totalAmount = totalAmount;
        this.creditCard = creditCard;
        this.venueName = venueName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyInfo)) {
            return false;
        }
        BuyInfo buyInfo = (BuyInfo) other;
        if (!Intrinsics.areEqual(this.cartItems, buyInfo.cartItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItemsId, buyInfo.cartItemsId)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different from
        // -0.0.
        if (Double.compare(this.totalAmount, buyInfo.totalAmount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCard, buyInfo.creditCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueName, buyInfo.venueName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals checks them. A
        // null card or venue contributes 0.
        int hash = this.cartItems.hashCode() * 31;
        int withItemIds = HashCombiner.combineHash(this.cartItemsId, hash, 31);
        int withAmount = HashCombiner.combineHash(this.totalAmount, withItemIds, 31);
        CreditCard2 card = this.creditCard;
        int withCard = (withAmount + (card == null ? 0 : card.hashCode())) * 31;
        String venue = this.venueName;
        return withCard + (venue != null ? venue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // A null card or venue prints as null.
        return "BuyInfo(cartItems=" + this.cartItems + ", cartItemsId=" + this.cartItemsId + ", totalAmount=" + this.totalAmount + ", creditCard=" + this.creditCard + ", venueName=" + this.venueName + ")";
    }
}
