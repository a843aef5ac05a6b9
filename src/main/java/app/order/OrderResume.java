/*
 * Holds a summary of one food order in final fields: identifiers, status and its last change time,
 * order time, amounts, preparation time, optional card, restaurant and item list. equals, hashCode
 * and toString read the same eleven fields in the same order, so two summaries match only when
 * every field matches.
 */
package app.order;


import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus;
import com.zaldetra.cart.food.foodcore.order.domain.models.RestaurantResume;

import java.time.LocalDateTime;
import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class OrderResume {
    public final CreditCardResume creditCard;
    public final double totalDiscount;
    public final LocalDateTime orderedAt;
    /**
     * Final reference to a mutable list: changing its contents after construction changes the
     * results of equals and hashCode.
     */
    public final ArrayList items;
    public final int preparationTime;
    public final RestaurantResume restaurant;
    public final double paymentAmount;
    public final OrderStatus status;
    public final LocalDateTime statusLastUpdate;
    public final String orderId;
    public final String displayCode;

    /**
     * Only five arguments are null-checked. creditCard may be null, but equals and hashCode use
     * restaurant and items with no null handling, so passing null for either makes those calls
     * throw.
     */
    public OrderResume(String orderId, OrderStatus status, LocalDateTime statusLastUpdate, String displayCode, LocalDateTime orderedAt, double paymentAmount, double totalDiscount, int preparationTime, CreditCardResume creditCard, RestaurantResume restaurant, ArrayList items) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusLastUpdate, "statusLastUpdate");
        Intrinsics.checkNotNullParameter(displayCode, "displayCode");
        Intrinsics.checkNotNullParameter(orderedAt, "orderedAt");
        this.orderId = orderId;
        this.status = status;
        this.statusLastUpdate = statusLastUpdate;
        this.displayCode = displayCode;
        this.orderedAt = orderedAt;
        this.paymentAmount = paymentAmount;
        this.totalDiscount = totalDiscount;
        this.preparationTime = preparationTime;
        this.creditCard = creditCard;
        this.restaurant = restaurant;
        this.items = items;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderResume)) {
            return false;
        }
        OrderResume orderResume = (OrderResume) object;
        if (!Intrinsics.areEqual(this.orderId, orderResume.orderId)) {
            return false;
        }
        if (this.status != orderResume.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusLastUpdate, orderResume.statusLastUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayCode, orderResume.displayCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderedAt, orderResume.orderedAt)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Double.compare(this.paymentAmount, orderResume.paymentAmount) != 0) {
            return false;
        }
        if (Double.compare(this.totalDiscount, orderResume.totalDiscount) != 0) {
            return false;
        }
        if (this.preparationTime != orderResume.preparationTime) {
            return false;
        }
        // areEqual treats two null cards as equal, matching the null check in hashCode.
        if (!Intrinsics.areEqual(this.creditCard, orderResume.creditCard)) {
            return false;
        }
        if (!this.restaurant.equals(orderResume.restaurant)) {
            return false;
        }
        return this.items.equals(orderResume.items);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals uses: the running value is multiplied by 31 and
        // the next field's hash is added. For example, fields hashing to 1 and 2 give (1*31+2)*31
        // = 1023 before the third field is added.
        int hashCode = this.orderId.hashCode() * 31;
        int hashCode2 = (this.status.hashCode() + hashCode) * 31;
        int combine = HashCombiner.combine((this.statusLastUpdate.hashCode() + hashCode2) * 31, 31, this.displayCode);
        int hashCode3 = (this.orderedAt.hashCode() + combine) * 31;
        int paymentHash = HashCombiner.combineHash(this.paymentAmount, hashCode3, 31);
        int discountHash = HashCombiner.combineHash(this.totalDiscount, paymentHash, 31);
        int preparationHash = HashCombiner.combineHash(this.preparationTime, discountHash, 31);
        // A null card contributes 0, consistent with equals accepting two null cards.
        int hashCode4 = ((this.creditCard == null ? 0 : this.creditCard.hashCode()) + preparationHash) * 31;
        int hashCode5 = (this.restaurant.hashCode() + hashCode4) * 31;
        return this.items.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        StringBuilder sm = new StringBuilder("OrderResume(orderId=").append(this.orderId).append(", status=").append(this.status).append(", statusLastUpdate=").append(this.statusLastUpdate).append(", displayCode=").append(this.displayCode).append(", orderedAt=").append(this.orderedAt).append(", paymentAmount=").append(this.paymentAmount).append(", totalDiscount=").append(this.totalDiscount).append(", preparationTime=").append(this.preparationTime).append(", creditCard=").append(this.creditCard).append(", restaurant=").append(this.restaurant).append(", items=");
        // The helper gets the builder, the item list and the closing parenthesis, and finishes the
        // text after "items=".
        return NavArgsHelper.appendAndBuild(sm, this.items, ")");
    }
}
