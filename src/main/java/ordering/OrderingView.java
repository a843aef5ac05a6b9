/*
 * Immutable value holding the display data of one ordering: eight strings for ids, names, image,
 * date, price and card number, an int status, a display code and an int card icon. equals compares
 * all eleven fields in declaration order, hashCode folds them through HashCombiner with multiplier
 * 31, and toString lists them under their labels.
 */
package ordering;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;


public final class OrderingView {
    public final String orderingId;
    public final String restaurantName;
    public final String storeId;
    public final String storeName;
    public final String storeImageUrl;
    public final String date;
    public final String price;
    public final String creditCardNumber;
    public final int orderingStatus;
    public final String displayCode;
    public final int creditCardIcon;

    /**
     * No null checks are made; the parameter named id is stored as orderingId.
     */
    public OrderingView(String id, String restaurantName, String storeId, String storeName, String storeImageUrl, String date, String price, String creditCardNumber, int orderingStatus, String displayCode, int creditCardIcon) {
        this.orderingId = id;
        this.restaurantName = restaurantName;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeImageUrl = storeImageUrl;
        this.date = date;
        this.price = price;
        this.creditCardNumber = creditCardNumber;
        this.orderingStatus = orderingStatus;
        this.displayCode = displayCode;
        this.creditCardIcon = creditCardIcon;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderingView)) {
            return false;
        }
        OrderingView orderingView = (OrderingView) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null strings.
        if (!Intrinsics.areEqual(this.orderingId, orderingView.orderingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantName, orderingView.restaurantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeId, orderingView.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, orderingView.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeImageUrl, orderingView.storeImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, orderingView.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderingView.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCardNumber, orderingView.creditCardNumber)) {
            return false;
        }
        // Status and icon are ints, compared with ==.
        if (this.orderingStatus != orderingView.orderingStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayCode, orderingView.displayCode)) {
            return false;
        }
        return this.creditCardIcon == orderingView.creditCardIcon;
    }

    public final int hashCode() {
        // Starts from orderingId's hash times 31, so orderingId must be non-null here even though
        // equals allows null. Each remaining string is folded in declaration order, orderingStatus
        // is folded through combineHash, then displayCode, and creditCardIcon's hash (the int
        // itself) is added last.
        return Integer.hashCode(this.creditCardIcon) + HashCombiner.combine(HashCombiner.combineHash(this.orderingStatus, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.orderingId.hashCode() * 31, 31, this.restaurantName), 31, this.storeId), 31, this.storeName), 31, this.storeImageUrl), 31, this.date), 31, this.price), 31, this.creditCardNumber), 31), 31, this.displayCode);
    }

    public final String toString() {
        // The first label reads "id=" although the field is orderingId.
        StringBuilder sb = new StringBuilder("OrderingView(id=");
        sb.append(this.orderingId);
        sb.append(", restaurantName=");
        sb.append(this.restaurantName);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", storeImageUrl=");
        sb.append(this.storeImageUrl);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", creditCardNumber=");
        sb.append(this.creditCardNumber);
        sb.append(", orderingStatus=");
        sb.append(this.orderingStatus);
        sb.append(", displayCode=");
        sb.append(this.displayCode);
        sb.append(", creditCardIcon=");
        return NavArgsHelper.appendAndBuild(sb, this.creditCardIcon, ")");
    }
}
