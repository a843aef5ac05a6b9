/*
 * Immutable, parcelable summary of a placed order for check-in: restaurant, card brand and last
 * four digits, identifiers, timestamps, money values, status, preparation time and a list of
 * ItemResumeView. The nested factory builds it from a domain OrderResume, flattening each item's
 * attachment options into SubItemResumeView lists. The nested creator reads back what
 * writeToParcel wrote, field by field in the same order. toOrderState maps the status to an
 * OrderState, and formatOrderedAt and formatAddress build display text. equals and hashCode both
 * cover all thirteen fields.
 */
package com.zaldetra.cart.food.foodcore.order.checkin.models;

import app.strings.AppModule;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;




import app.order.CreditCardResume;
import app.order.OrderResume;

import app.ui.DateFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.food.foodcore.order.domain.OrderState;
import com.zaldetra.cart.food.foodcore.order.domain.models.AttachmentResume;
import com.zaldetra.cart.food.foodcore.order.domain.models.ItemResume;
import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus;
import com.zaldetra.cart.food.foodcore.order.domain.models.RestaurantResume;
import com.zaldetra.cart.food.foodcore.order.domain.models.SubItemResume;
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Address;
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;

public final class OrderResumeView implements Parcelable {
    public static final Parcelable.Creator<OrderResumeView> CREATOR = new OrderResumeCreator();
    public final RestaurantResume restaurant;
    public final CreditCardBrand cardBrand;
    public final String orderId;
    public final String displayCode;
    public final LocalDateTime orderedAt;
    public final double subtotalValue;
    public final double totalValue;
    public final String lastFourDigits;
    /**
     * Sent through the parcel as its enum constant name and restored with OrderStatus.valueOf, so
     * writer and reader must share the same constant names.
     */
    public final OrderStatus status;
    public final LocalDateTime statusLastUpdate;
    public final double voucherValue;
    public final int preparationTime;
    /**
     * Holds ItemResumeView elements, as writeToParcel casts each one. It is stored without a null
     * check but is dereferenced by equals, hashCode and writeToParcel.
     */
    public final ArrayList items;

    /**
     * Each recognised status maps to one OrderState that carries the order id. For example, QUEUE
     * yields Polling, and both PREPARING and AUTHORIZED_PREPARATION yield PreparingOrder. UNKNOWN
     * is rejected with an IllegalArgumentException, so callers must not use this for an order
     * whose status was not recognised.
     */
    public final OrderState toOrderState() {
        OrderState orderState;
        final int defaultFlags = OrderState.defaultFlags;
        String currentOrderId = this.orderId;
        Intrinsics.checkNotNullParameter(currentOrderId, "orderId");
        OrderStatus currentStatus = this.status;
        Intrinsics.checkNotNullParameter(currentStatus, "status");
        switch (currentStatus) {
            case WAITING_PREPARATION: {
                orderState = new OrderState.CheckInAvailable(currentOrderId, true);
                break;
            }
            case QUEUE: {
                // Polling receives the current wall-clock time, as milliseconds since the epoch
                // wrapped in a Duration, rather than an elapsed interval.
                orderState = new OrderState.Polling(currentOrderId, Duration.ofMillis(new Date().getTime()));
                break;
            }
            case PREPARING:
            case AUTHORIZED_PREPARATION: {
                orderState = new OrderState.PreparingOrder(currentOrderId);
                break;
            }
            case READY: {
                orderState = new OrderState.ReadyForTakeout(currentOrderId, true);
                break;
            }
            case DELIVERED: {
                orderState = new OrderState.Finalized(currentOrderId);
                break;
            }
            case CANCELED_BY_USER: {
                orderState = new OrderState.Canceled(currentOrderId);
                break;
            }
            case CANCELED_BY_SYSTEM: {
                orderState = new OrderState.CanceledBySystem(currentOrderId);
                break;
            }
            case UNKNOWN: {
                throw new IllegalArgumentException("Invalid order status: " + currentStatus);
            }
            // Reached only if OrderStatus holds a constant not listed above. It throws rather than
            // returning a null state.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return orderState;
    }

    /**
     * Joins the date-only and hour:minute renderings of orderedAt with a spaced bullet, giving
     * "<date> • <time>". The exact date and time text comes from DateFormatter.
     */
    public final String formatOrderedAt() {
        String date = DateFormatter.formatDateOnly(this.orderedAt);
        String time = DateFormatter.formatHourMinute(this.orderedAt);
        return AppModule.concat(date, " \u2022 ", time);
    }

    /**
     * Builds a two-line address from the restaurant. For example, street "Main St", number "10",
     * neighborhood "Centre" and city "Springfield" give "Main St, 10\nCentre - Springfield".
     */
    public final String formatAddress() {
        Address address = this.restaurant.address;
        return AppModule.builderOf(address.street, ", ").append(address.streetNumber).append("\n")
                .append(address.neighborhood).append(" - ").append(address.city).toString();
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual4 = false;
        if (object instanceof OrderResumeView) {
            OrderResumeView orderResumeView = (OrderResumeView)object;
            boolean areEqual2 = false;
            if (Intrinsics.areEqual(this.restaurant, orderResumeView.restaurant)) {
                areEqual2 = false;
                // Enum constants are single instances, so comparing by identity is enough here.
                if (this.cardBrand == orderResumeView.cardBrand) {
                    areEqual2 = false;
                    if (Intrinsics.areEqual(this.orderId, orderResumeView.orderId)) {
                        areEqual2 = false;
                        if (Intrinsics.areEqual(this.displayCode, orderResumeView.displayCode)) {
                            areEqual2 = false;
                            if (Intrinsics.areEqual(this.orderedAt, orderResumeView.orderedAt)) {
                                // Double.compare is used instead of == for the three double
                                // fields. As a result NaN counts as equal to NaN, and 0.0 counts
                                // as unequal to -0.0.
                                boolean areEqual = Double.compare(this.subtotalValue, orderResumeView.subtotalValue) == 0;
                                areEqual2 = false;
                                if (areEqual) {
                                    boolean areEqual5 = Double.compare(this.totalValue, orderResumeView.totalValue) == 0;
                                    areEqual2 = false;
                                    if (areEqual5) {
                                        areEqual2 = false;
                                        if (Intrinsics.areEqual(this.lastFourDigits, orderResumeView.lastFourDigits)) {
                                            areEqual2 = false;
                                            if (this.status == orderResumeView.status) {
                                                areEqual2 = false;
                                                if (Intrinsics.areEqual(this.statusLastUpdate, orderResumeView.statusLastUpdate)) {
                                                    boolean areEqual3 = Double.compare(this.voucherValue, orderResumeView.voucherValue) == 0;
                                                    areEqual2 = false;
                                                    if (areEqual3) {
                                                        areEqual2 = false;
                                                        if (this.preparationTime == orderResumeView.preparationTime) {
                                                            areEqual2 = false;
                                                            if (this.items.equals(orderResumeView.items)) {
                                                                areEqual2 = true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            areEqual4 = false;
            if (areEqual2) {
                areEqual4 = true;
            }
        }
        return areEqual4;
    }

    @Override
    public final int hashCode() {
        int c;
        int c2;
        int c3;
        int c4;
        // Starts from the restaurant hash and folds in each field that equals compares,
        // multiplying by 31 between steps, so equal views hash alike.
        int a = this.restaurant.hashCode() * 31;
        int c5 = (this.cardBrand.hashCode() + a) * 31;
        c = HashCombiner.combine(c5, 31, this.orderId);
        c2 = HashCombiner.combine(c, 31, this.displayCode);
        c3 = (c2 + this.orderedAt.hashCode()) * 31;
        c4 = HashCombiner.combineHash(this.subtotalValue, c3, 31);
        c4 = HashCombiner.combine(HashCombiner.combineHash(this.totalValue, c4, 31), 31, this.lastFourDigits);
        c4 = (c4 + this.status.hashCode()) * 31;
        return this.items.hashCode() + HashCombiner.combineHash(this.preparationTime, HashCombiner.combineHash(this.voucherValue, (this.statusLastUpdate.hashCode() + c4) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("OrderResumeView(restaurant=").append(this.restaurant).append(", cardBrand=").append(this.cardBrand)
                .append(", orderId=").append(this.orderId).append(", displayCode=").append(this.displayCode).append(", orderedAt=").append(this.orderedAt)
                .append(", subtotalValue=").append(this.subtotalValue).append(", totalValue=").append(this.totalValue).append(", lastFourDigits=")
                .append(this.lastFourDigits).append(", status=").append(this.status).append(", statusLastUpdate=").append(this.statusLastUpdate)
                .append(", voucherValue=").append(this.voucherValue).append(", preparationTime=").append(this.preparationTime).append(", items="), this.items,
                ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The wire order is: restaurant, card brand name, orderId, displayCode, orderedAt,
        // subtotal, total, lastFourDigits, status name, statusLastUpdate, voucher, preparation
        // time, item count, items. OrderResumeCreator reads the same sequence, so any change must
        // be made on both sides.
        restaurant.writeToParcel(parcel, flags);
        // Enums travel as their constant names and are restored with valueOf, which throws for a
        // name that matches no constant.
        parcel.writeString(cardBrand.name());
        parcel.writeString(orderId);
        parcel.writeString(displayCode);
        // LocalDateTime values go through Java serialization, and the reader casts the result back
        // to LocalDateTime.
        parcel.writeSerializable(orderedAt);
        parcel.writeDouble(subtotalValue);
        parcel.writeDouble(totalValue);
        parcel.writeString(lastFourDigits);
        parcel.writeString(status.name());
        parcel.writeSerializable(statusLastUpdate);
        parcel.writeDouble(voucherValue);
        parcel.writeInt(preparationTime);
        // writes the list size, then each item
        Iterator iterator = HashCombiner.writeSizeAndIterate(items, parcel);
        while (iterator.hasNext()) {
            ((ItemResumeView) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Holds only the static mapping from the domain model and keeps no state of its own.
     */
    public static final class OrderResumeFactory {
        /**
         * Builds the view from the domain OrderResume. A null card brand reaches fromName as an
         * empty string. A null cardNumber becomes an empty lastFourDigits; otherwise only the
         * last four characters of the card number are kept.
         */
        public static OrderResumeView fromOrderResume(OrderResume orderResume) {
            Intrinsics.checkNotNullParameter(orderResume, "orderResume");
            CreditCardResume creditCard = orderResume.creditCard;
            String string = creditCard.brand;
            if (string == null) {
                string = "";
            }
            CreditCardBrand cardBrand = CreditCardBrand.Companion.fromName(string);

            String cardNumber = creditCard.cardNumber;
            // Worked example: "1234567890123456" keeps "3456". A number of four characters or
            // fewer, such as "123", is kept whole, and a null number gives "".
            String lastFourDigits = cardNumber == null ? "" : cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;

            Iterable iterable = (Iterable)orderResume.items;
            // Presizes to the item count when the source is a Collection, and falls back to a
            // capacity of 10 otherwise.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                ItemResume itemResume = (ItemResume)iterator.next();
                Intrinsics.checkNotNullParameter(itemResume, "itemResume");
                Iterable iterable2 = (Iterable)itemResume.attachments;
                // One flat list per item: the loops below append the options of every attachment
                // in order, so the grouping by attachment is lost. For example, attachment A with
                // options x and y plus attachment B with option z gives [x, y, z].
                ArrayList attachments = new ArrayList();
                Iterator iterator2 = iterable2.iterator();

                while (iterator2.hasNext()) {
                    AttachmentResume attachmentResume = (AttachmentResume)iterator2.next();
                    Iterable iterable3 = (Iterable)attachmentResume.options;
                    ArrayList destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    Iterator iterator3 = iterable3.iterator();

                    while (iterator3.hasNext()) {
                        SubItemResume subItemResume = (SubItemResume)iterator3.next();
                        Intrinsics.checkNotNullParameter(subItemResume, "subItemResume");
                        String str = subItemResume.id;
                        String str2 = subItemResume.name;
                        // Each option keeps its own id, name, price and quantity. The
                        // SubItemResumeView constructor rejects a null id, name or price.
                        Object object = new SubItemResumeView(str, str2, subItemResume.price, subItemResume.quantity);
                        destination2.add(object);
                    }

                    CollectionsKt.addAll(attachments, destination2);
                }

                // Arguments follow ItemResumeView's constructor order, which puts quantity and
                // price before id and name.
                ItemResumeView itemResumeView = new ItemResumeView(itemResume.quantity, itemResume.price, itemResume.id, itemResume.name, attachments);
                destination.add(itemResumeView);
            }

            RestaurantResume restaurant = orderResume.restaurant;
            double totalDiscount = orderResume.totalDiscount;
            int preparationTime = orderResume.preparationTime;
            String orderId = orderResume.orderId;
            String displayCode = orderResume.displayCode;
            LocalDateTime orderedAt = orderResume.orderedAt;
            double paymentAmount = orderResume.paymentAmount;
            OrderStatus status = orderResume.status;
            LocalDateTime statusLastUpdate = orderResume.statusLastUpdate;
            // paymentAmount fills both subtotalValue and totalValue, and totalDiscount becomes
            // voucherValue. The constructor then throws if any of its checked reference fields
            // arrives as null.
            return new OrderResumeView(restaurant, cardBrand, orderId, displayCode, orderedAt, paymentAmount, paymentAmount, lastFourDigits, status, statusLastUpdate, totalDiscount, preparationTime, destination);
        }
    }

    /**
     * Every reference parameter except items is null-checked. items is stored as given.
     */
    public OrderResumeView(RestaurantResume restaurant, CreditCardBrand cardBrand, String orderId, String displayCode, LocalDateTime orderedAt, double subtotalValue, double totalValue, String lastFourDigits, OrderStatus status, LocalDateTime statusLastUpdate, double voucherValue, int preparationTime, ArrayList items) {
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(displayCode, "displayCode");
        Intrinsics.checkNotNullParameter(orderedAt, "orderedAt");
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusLastUpdate, "statusLastUpdate");
        this.restaurant = restaurant;
        this.cardBrand = cardBrand;
        this.orderId = orderId;
        this.displayCode = displayCode;
        this.orderedAt = orderedAt;
        this.subtotalValue = subtotalValue;
        this.totalValue = totalValue;
        this.lastFourDigits = lastFourDigits;
        this.status = status;
        this.statusLastUpdate = statusLastUpdate;
        this.voucherValue = voucherValue;
        this.preparationTime = preparationTime;
        this.items = items;
    }

    public static final class OrderResumeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            RestaurantResume restaurant = RestaurantResume.CREATOR.createFromParcel(parcel);
            // valueOf throws IllegalArgumentException when the stored name matches no
            // CreditCardBrand constant, and a null string read from the parcel fails as well.
            CreditCardBrand cardBrand = CreditCardBrand.valueOf(parcel.readString());
            String orderId = parcel.readString();
            String displayCode = parcel.readString();
            LocalDateTime orderedAt = (LocalDateTime)parcel.readSerializable();
            double subtotalValue = parcel.readDouble();
            double totalValue = parcel.readDouble();
            String lastFourDigits = parcel.readString();
            OrderStatus status = OrderStatus.valueOf(parcel.readString());
            LocalDateTime statusLastUpdate = (LocalDateTime)parcel.readSerializable();
            double voucherValue = parcel.readDouble();
            int preparationTime = parcel.readInt();
            int size = parcel.readInt();
            // Presized to the stored count. A count of 0 never enters the loop and gives an empty
            // list.
            ArrayList items = new ArrayList(size);
            int i = 0;
            while (i != size) {
                // reads one item into the list and advances the index
                i = NavArgsHelper.readInto(ItemResumeView.CREATOR, parcel, items, i, 1);
            }
            return new OrderResumeView(restaurant, cardBrand, orderId, displayCode, orderedAt, subtotalValue, totalValue, lastFourDigits, status, statusLastUpdate, voucherValue, preparationTime, items);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderResumeView[size];
        }
    }
}
