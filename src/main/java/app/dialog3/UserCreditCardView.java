/*
 * Immutable value holding a card's brand and last four digits, with equality, hashing and text
 * built from both fields.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;

public final class UserCreditCardView {
    public final CreditCardBrand brand;
    public final String lastFourDigits;

    public UserCreditCardView(String lastFourDigits, CreditCardBrand brand) {
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.lastFourDigits = lastFourDigits;
        this.brand = brand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCreditCardView)) {
            return false;
        }
        UserCreditCardView userCreditCardView = (UserCreditCardView) obj;
        if (!Intrinsics.areEqual(lastFourDigits, userCreditCardView.lastFourDigits)) {
            return false;
        }
        // Brands are compared by reference, not through equals.
        if (brand != userCreditCardView.brand) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the digits' hash plus the brand's hash, so views that are equal
        // hash alike.
        return brand.hashCode() + (lastFourDigits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserCreditCardView(lastFourDigits=" + lastFourDigits + ", brand=" + brand + ")";
    }
}
