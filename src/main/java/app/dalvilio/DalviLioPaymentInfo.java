/*
 * Immutable value holding the card brand, last four digits, restaurant name and total for a
 * checkout summary, with equals, hashCode and toString over all four fields. cardBrand and
 * lastFourDigits are checked non-null on construction; restaurantName may be null.
 */
package app.dalvilio;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;

/**
 * Information about selected payment method and total price used in car checkout
 *
 * @param cardBrand         Brand of the selected card
 * @param lastFourDigits    String of the last four digits of the selected credit card
 * @param restaurantName    Name of the restaurant
 * @param totalPrice        Current total payment
 * */
public final class DalviLioPaymentInfo {
    public final double totalPrice;
    public final String restaurantName;
    public final CreditCardBrand cardBrand;
    public final String lastFourDigits;

    public DalviLioPaymentInfo( CreditCardBrand cardBrand,  String lastFourDigits,  String restaurantName, double totalPrice) {
        super();
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        this.cardBrand = cardBrand;
        this.lastFourDigits = lastFourDigits;
        this.restaurantName = restaurantName;
        this.totalPrice = totalPrice;
    }

    @Override
    public boolean equals( Object other) {
        boolean res = true;
        if (this != other) {
           if (!(other instanceof DalviLioPaymentInfo)) {
               return false;
           } else {
               DalviLioPaymentInfo that = (DalviLioPaymentInfo)other;
               // cardBrand is compared by reference, so equal objects must share the same
               // CreditCardBrand instance.
               if (this.cardBrand != that.cardBrand) {
                   return false;
               }  else if (!Intrinsics.areEqual(this.lastFourDigits, that.lastFourDigits)) {
                   return false;
               } else if (!Intrinsics.areEqual(this.restaurantName, that.restaurantName)) {
                   return false;
               } else {
                   // Double.compare makes NaN totals equal to each other and keeps 0.0 apart from
                   // -0.0, in line with Double.hashCode.
                   return Double.compare(this.totalPrice, that.totalPrice) == 0 ? res : false;
               }
           }
        } else {
            return res;
        }
    }

    @Override
    public final int hashCode() {
        // A null restaurantName contributes 0; the other fields are non-null by construction and
        // are hashed directly.
        int restaurantNameHash = 0;
        String restaurantName = this.restaurantName;
        if (restaurantName != null) {
            restaurantNameHash = restaurantName.hashCode();
        }

        // With brand hash 1, digits hash 0, no restaurant and total hash 0, the result is 1 * 31 *
        // 31 * 31 = 29791.
        return ((this.cardBrand.hashCode() * 31 + this.lastFourDigits.hashCode()) * 31 + restaurantNameHash) * 31 + Double.hashCode(this.totalPrice);
    }

    @Override
    public final  String toString() {
        CreditCardBrand cardBrand = this.cardBrand;
        String lastFourDigits = this.lastFourDigits;
        String restaurantName = this.restaurantName;
        double totalPrice = this.totalPrice;
        StringBuilder builder = new StringBuilder();
        builder.append("DalviLioPaymentInfo(cardBrand=");
        // The printed form includes the last four digits and the total, so anything that logs this
        // object records them.
        builder.append(cardBrand);
        builder.append(", lastFourDigits=");
        builder.append(lastFourDigits);
        builder.append(", restaurantName=");
        builder.append(restaurantName);
        builder.append(", totalPrice=");
        builder.append(totalPrice);
        builder.append(')');
        return builder.toString();
    }
}
