/*
 * Immutable display model for one wallet history entry. It holds two brand resource ids, text for
 * the date, title, total and card digits, the list of purchased items, a partner image URL and an
 * ExternalId. The constructor null-checks date, title, lastFourDigits and partnerImageUrl but not
 * externalId, items or total. equals compares all nine fields, hashCode mixes them in declaration
 * order, and toString prints them all.
 */
package app.wallet.history;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;
import com.zaldetra.cart.mobile.ui.wallet.history.detail.ExternalId;

import java.util.List;

public final class HistoryDetailView {

    public final ExternalId externalId;

    /**
     * This is an int resource id, so equals compares it with != rather than areEqual, and the same
     * applies to paymentBrandResId.
     */
    public final int merchantBrandResId;

    public final String date;

    public final String title;

    public final List<CartItem> items;

    public final String total;

    public final int paymentBrandResId;

    public final String lastFourDigits;

    public final String partnerImageUrl;

    /**
     * Accepts any list of CartItem subtypes, so callers can pass a more specific list type.
     */
    public HistoryDetailView(
        ExternalId externalId,
        int merchantBrandResId,
        String date,
        String title,
        List<? extends CartItem> cartItems,
        String total,
        int paymentBrandResId,
        String lastFourDigits,
        String partnerImageUrl) {

        // Only these four arguments are rejected when null; externalId, cartItems and total may
        // arrive null.
        Intrinsics.checkNotNull(date, "date");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(lastFourDigits, "lastFourDigits");
        Intrinsics.checkNotNull(partnerImageUrl, "partnerImageUrl");

        // The unchecked cast only widens the wildcard type to match the field. The list is not
        // copied, so later changes made through cartItems alter this view's equality and hash.
        this.items = (List<CartItem>) cartItems;
        this.externalId = externalId;
        this.merchantBrandResId = merchantBrandResId;
        this.date = date;
        this.title = title;
        this.total = total;
        this.paymentBrandResId = paymentBrandResId;
        this.lastFourDigits = lastFourDigits;
        this.partnerImageUrl = partnerImageUrl;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof HistoryDetailView)) return false;

        HistoryDetailView that = (HistoryDetailView) o;

        if(!Intrinsics.areEqual(this.externalId, that.externalId)) return false;
        if(this.merchantBrandResId != that.merchantBrandResId) return false;
        if(!Intrinsics.areEqual(this.date, that.date)) return false;
        if(!Intrinsics.areEqual(this.title, that.title)) return false;
        if(!Intrinsics.areEqual(this.items, that.items)) return false;
        if(!Intrinsics.areEqual(this.total, that.total)) return false;
        if(this.paymentBrandResId != that.paymentBrandResId) return false;
        if(!Intrinsics.areEqual(this.lastFourDigits, that.lastFourDigits)) return false;
        if(!Intrinsics.areEqual(this.partnerImageUrl, that.partnerImageUrl)) return false;

        return true;
    }

    public final int hashCode() {
        // A null externalId contributes 0, and the following steps fold in each later field with a
        // factor of 31 in declaration order.
        int result = (this.externalId == null ? 0 : this.externalId.hashCode()) * 31;
        result = HashCombiner.combine(
            HashCombiner.combine(HashCombiner.combineHash(this.merchantBrandResId, result, 31), 31, this.date), 31, this.title);
        result = HashCombiner.combine(HashCombiner.combineHash(this.items, result, 31), 31, this.total);
        result = HashCombiner.combine(HashCombiner.combineHash(this.paymentBrandResId, result, 31), 31, this.lastFourDigits);
        // partnerImageUrl is added last without a null guard or a multiply, which depends on the
        // constructor's non-null check.
        result = this.partnerImageUrl.hashCode() + result;

        return result;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("HistoryDetailView(externalId=");
        result.append(this.externalId);
        result.append(", merchantBrandResId=");
        result.append(this.merchantBrandResId);
        result.append(", date=");
        result.append(this.date);
        result.append(", title=");
        result.append(this.title);
        result.append(", items=");
        result.append(this.items);
        result.append(", total=");
        result.append(this.total);
        result.append(", paymentBrandResId=");
        result.append(this.paymentBrandResId);
        result.append(", lastFourDigits=");
        result.append(this.lastFourDigits);
        result.append(", partnerImageUrl=");
        result.append(this.partnerImageUrl);
        result.append(")");

        return result.toString();
    }
}
