/*
 * Holds one past order as an immutable value: identifiers, store details, card, purchase date and
 * amount, status and a display code. The constructor rejects null for eight reference parameters
 * and reports orderingStore under the name storeName. equals, hashCode and toString cover all ten
 * fields in the same order.
 */
package app.cart.history;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import cart.payment.creditcard.CreditCard2;

import com.zaldetra.cart.mobile.domain.model.OrderingStatus;
import com.zaldetra.cart.mobile.domain.model.OrderingStores;

import java.time.LocalDateTime;
import app.bootstrap.NavArgsHelper;

public final class OrderingItem {

    public final CreditCard2 creditCard;
    public final String displayCode;
    public final String id;
    public final LocalDateTime purchaseDate;
    public final double purchaseValue;
    public final String restaurantName;
    public final OrderingStatus status;
    public final String storeId;
    public final String storeImageUrl;
    /**
     * The store variant, passed in as orderingStore; unlike restaurantName it is a typed
     * OrderingStores value and is compared with ==.
     */
    public final OrderingStores storeName;


    public OrderingItem(String id, String restaurantName, String storeId, OrderingStores orderingStore, String storeImageUrl, CreditCard2 creditCard, LocalDateTime purchaseDate, double purchaseValue, OrderingStatus status, String displayCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(orderingStore, "storeName");
        Intrinsics.checkNotNullParameter(storeImageUrl, "storeImageUrl");
        Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(displayCode, "displayCode");

        this.id = id;
        this.restaurantName = restaurantName;
        this.storeId = storeId;
        this.storeName = orderingStore;
        this.storeImageUrl = storeImageUrl;
        this.creditCard = creditCard;
        this.purchaseDate = purchaseDate;
        this.purchaseValue = purchaseValue;
        this.status = status;
        this.displayCode = displayCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OrderingItem)) {
            return false;
        }
        OrderingItem orderingItem = (OrderingItem) other;
        // purchaseValue uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // ==; storeName and status are compared by reference.
        return Intrinsics.areEqual(this.id, orderingItem.id) && Intrinsics.areEqual(this.restaurantName, orderingItem.restaurantName) && Intrinsics.areEqual(this.storeId, orderingItem.storeId) && this.storeName == orderingItem.storeName && Intrinsics.areEqual(this.storeImageUrl, orderingItem.storeImageUrl) && Intrinsics.areEqual(this.creditCard, orderingItem.creditCard) && Intrinsics.areEqual(this.purchaseDate, orderingItem.purchaseDate) && Double.compare(this.purchaseValue, orderingItem.purchaseValue) == 0 && this.status == orderingItem.status && Intrinsics.areEqual(this.displayCode, orderingItem.displayCode);
    }

    @Override
    public int hashCode() {
        // Builds the hash in field order with a 31 multiplier at each step. It starts with id,
        // restaurantName and storeId, then storeName and storeImageUrl, then creditCard,
        // purchaseDate, purchaseValue through HashCombiner and status, and finally adds
        // displayCode without a further multiply. Keep this order in step with equals when adding
        // fields.
        int c = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.restaurantName), 31, this.storeId);
        int c2 = HashCombiner.combine((this.storeName.hashCode() + c) * 31, 31, this.storeImageUrl);
        return this.displayCode.hashCode() + ((this.status.hashCode() + HashCombiner.combineHash(this.purchaseValue, (this.purchaseDate.hashCode() + ((c2 + this.creditCard.hashCode()) * 31)) * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        // The text form starts with Ordering( rather than the class name.
        StringBuilder sb = new StringBuilder("Ordering(id=");
        sb.append(this.id);
        sb.append(", restaurantName=");
        sb.append(this.restaurantName);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", storeImageUrl=");
        sb.append(this.storeImageUrl);
        sb.append(", creditCard=");
        sb.append(this.creditCard);
        sb.append(", purchaseDate=");
        sb.append(this.purchaseDate);
        sb.append(", purchaseValue=");
        sb.append(this.purchaseValue);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", displayCode=");
        return NavArgsHelper.appendAndBuild(sb, this.displayCode, ")");
    }
}
