/*
 * Holds one restaurant order's payment summary: restaurant details, card brand and last digits,
 * the total, an optional voucher, and a creation time that the constructor takes from the current
 * clock rather than from a parameter. The constructor also derives a masked card number for
 * display. equals, hashCode and toString cover every field except the masked number, which follows
 * from lastFourDigits anyway.
 */
package cart.payment.model;



import app.ui.DateFormatter;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class CartPaymentInfo {

    public final String restaurantId;
    public final String restaurantName;
    public final String restaurantImageUrl;
    public final CreditCardBrand cardBrand;
    public final String lastFourDigits;
    /**
     * Set from Calendar.getInstance().getTime() at construction, so two objects built from
     * identical arguments at different moments are not equal.
     */
    public final Date createdAt;
    public final double totalPrice;
    /**
     * May be null: it is the only reference parameter without a null check, and hashCode maps null
     * to 0.
     */
    public final Voucher voucher;
    public final String maskedCardNumber;

    public CartPaymentInfo(String restaurantId, String restaurantName, String restaurantImageUrl, CreditCardBrand cardBrand, String lastFourDigits, double totalPrice, Voucher voucher) {
        // Captured before the parameter checks, then checked and stored as createdAt.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
        Intrinsics.checkNotNullParameter(restaurantImageUrl, "restaurantImageUrl");
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        Intrinsics.checkNotNullParameter(time, "createdAt");
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.restaurantImageUrl = restaurantImageUrl;
        this.cardBrand = cardBrand;
        this.lastFourDigits = lastFourDigits;
        this.createdAt = time;
        this.totalPrice = totalPrice;
        this.voucher = voucher;
        // Prefixes four bullet characters and a space, so lastFourDigits 1234 gives "•••• 1234";
        // the input is not shortened, so a longer string shows in full.
        this.maskedCardNumber = "•••• ".concat(lastFourDigits);
        DateFormatter.formatBrazilianDate(this.createdAt);
        DateFormatter.formatWithCachedPattern("HH:mm", this.createdAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartPaymentInfo)) {
            return false;
        }
        CartPaymentInfo otherInfo = (CartPaymentInfo) other;
        if (!Intrinsics.areEqual(this.restaurantId, otherInfo.restaurantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantName, otherInfo.restaurantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantImageUrl, otherInfo.restaurantImageUrl)) {
            return false;
        }
        // cardBrand is compared by identity rather than with equals.
        if (this.cardBrand != otherInfo.cardBrand) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, otherInfo.lastFourDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, otherInfo.createdAt)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.totalPrice, otherInfo.totalPrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucher, otherInfo.voucher)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from restaurantId times 31, with
        // the HashCombiner helpers mixing in the remaining strings and the double.
        int h1 = HashCombiner.combine(HashCombiner.combine(this.restaurantId.hashCode() * 31, 31, this.restaurantName), 31, this.restaurantImageUrl);
        int h2 = HashCombiner.combine((this.cardBrand.hashCode() + h1) * 31, 31, this.lastFourDigits);
        int h3 = (this.createdAt.hashCode() + h2) * 31;
        int h4 = HashCombiner.combineHash(this.totalPrice, h3, 31);
        Voucher voucher = this.voucher;
        // A null voucher adds 0, so hashing never dereferences a missing voucher.
        return h4 + (voucher == null ? 0 : voucher.hashCode());
    }

    @Override
    public final String toString() {
        return "CartPaymentInfo(restaurantId=" + this.restaurantId + ", restaurantName=" + this.restaurantName + ", restaurantImageUrl=" + this.restaurantImageUrl + ", cardBrand=" + this.cardBrand + ", lastFourDigits=" + this.lastFourDigits + ", createdAt=" + this.createdAt + ", totalPrice=" + this.totalPrice + ", voucher=" + this.voucher + ")";
    }
}
