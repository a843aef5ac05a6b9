package app.order.remote;

import app.order.CreditCardResume;
import app.strings.AppModule;
import app.order.OrderResume;
import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.food.foodcore.order.domain.models.OrderStatus;
import com.zaldetra.cart.food.foodcore.order.domain.models.RestaurantResume;
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant;
import com.google.gson.annotations.SerializedName;

import hashing.HashCombiner;
import app.text.TextMatching;
import restaurant.remote.RestaurantRemote;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class OrderResponseRemote {
    @SerializedName("id")
    private String orderId;
    @SerializedName("status")
    private String status;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("orderedAt")
    private String orderedAt;
    @SerializedName("displayCode")
    private String displayCode;
    /**
     * Primitive field, so a response without "paymentAmount" leaves it at 0.0 rather than null.
     */
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SerializedName("totalDiscount")
    private Double totalDiscount;
    @SerializedName("preparationTime")
    private Integer preparationTime;
    @SerializedName("payment")
    private AppModule payment;
    @SerializedName("restaurant")
    private RestaurantRemote restaurant;
    @SerializedName("products")
    private List<OrderProductResponseRemote> products;

    public final OrderResume toDomain() {
        // Case-insensitive match on the enum constant name; UNKNOWN when nothing matches
        OrderStatus orderStatus = null;
        // The first constant whose name matches wins, and the scan follows declaration order.
        for (OrderStatus candidate : OrderStatus.values()) {
            if (TextMatching.sameText(candidate.name(), this.status, true)) {
                orderStatus = candidate;
                break;
            }
        }
        if (orderStatus == null) {
            orderStatus = OrderStatus.UNKNOWN;
        }
        // The parsed times go straight into OrderResume; no range or ordering check is made
        // between updatedAt and orderedAt.
        LocalDateTime updatedAtTime = TextDateUtilsKt.parseIsoDateTime(this.updatedAt, false);
        LocalDateTime orderedAtTime = TextDateUtilsKt.parseIsoDateTime(this.orderedAt, false);
        // For example, a response with no totalDiscount yields a discount of 0.0 in the domain
        // model.
        double discount = this.totalDiscount != null ? this.totalDiscount.doubleValue() : 0.0d;
        // For example, with preparationTime null and a restaurant preparation time of 30, the
        // order gets 30; an explicit 0 in the response is kept as 0.
        int preparation = this.preparationTime != null ? this.preparationTime.intValue() : this.restaurant.getPreparationTime();
        CreditCardResume paymentResume = this.payment.toDomain();
        Restaurant restaurantModel = this.restaurant.toRestaurant();
        // Copies seven fields of the converted Restaurant into the lighter RestaurantResume that
        // the order carries.
        RestaurantResume restaurantResume = new RestaurantResume(restaurantModel.id, restaurantModel.name, restaurantModel.imageUrl, restaurantModel.restaurantType, restaurantModel.preparationTime, restaurantModel.address, restaurantModel.workingHours);
        // collectionSizeOrDefault returns the list's size for a Collection, so the list is
        // presized exactly; 10 is used only for a non-Collection Iterable.
        ArrayList productResumes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.products, 10));
        // Products are converted in response order, so the domain list keeps the same order.
        for (OrderProductResponseRemote product : this.products) {
            productResumes.add(product.toDomain());
        }
        // Arguments are positional: updatedAt comes before displayCode and orderedAt after it, so
        // reordering these would silently swap values.
        return new OrderResume(this.orderId, orderStatus, updatedAtTime, this.displayCode, orderedAtTime, this.paymentAmount, discount, preparation, paymentResume, restaurantResume, productResumes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderResponseRemote)) {
            return false;
        }
        OrderResponseRemote other = (OrderResponseRemote) obj;
        // Double.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, matching
        // Double.hashCode so equal objects hash alike.
        return Intrinsics.areEqual(this.orderId, other.orderId) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.updatedAt, other.updatedAt) && Intrinsics.areEqual(this.orderedAt, other.orderedAt) && Intrinsics.areEqual(this.displayCode, other.displayCode) && Double.compare(this.paymentAmount, other.paymentAmount) == 0 && Intrinsics.areEqual(this.totalDiscount, other.totalDiscount) && Intrinsics.areEqual(this.preparationTime, other.preparationTime) && Intrinsics.areEqual(this.payment, other.payment) && Intrinsics.areEqual(this.restaurant, other.restaurant) && Intrinsics.areEqual(this.products, other.products);
    }

    @Override
    public final int hashCode() {
        // Starts from orderId.hashCode(), so hashCode needs a non-null id even though equals
        // accepts a null one.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.orderId.hashCode() * 31, 31, this.status), 31, this.updatedAt), 31, this.orderedAt), 31, this.displayCode);
        int withAmount = HashCombiner.combineHash(this.paymentAmount, hash, 31);
        // Each step adds a field's hash, with 0 for a null boxed field, then multiplies by 31; for
        // example a running value of 5 and a null discount gives 155.
        int withDiscount = (withAmount + (this.totalDiscount == null ? 0 : this.totalDiscount.hashCode())) * 31;
        int withPreparation = (withDiscount + (this.preparationTime != null ? this.preparationTime.hashCode() : 0)) * 31;
        int withPayment = (this.payment.hashCode() + withPreparation) * 31;
        int withRestaurant = (this.restaurant.hashCode() + withPayment) * 31;
        // The products hash is added last without a further multiply, which ends the chain.
        return this.products.hashCode() + withRestaurant;
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("OrderResponseRemote(id=", this.orderId, ", status=", this.status, ", updatedAt=");
        NavArgsHelper.appendFields(builder, this.updatedAt, ", orderedAt=", this.orderedAt, ", displayCode=");
        return builder.append(this.displayCode).append(", paymentAmount=").append(this.paymentAmount).append(", totalDiscount=").append(this.totalDiscount)
                .append(", preparationTime=").append(this.preparationTime).append(", payment=").append(this.payment).append(", restaurant=")
                .append(this.restaurant).append(", products=").append(this.products).append(")").toString();
    }
}
