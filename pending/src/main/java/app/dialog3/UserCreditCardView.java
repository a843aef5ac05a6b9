package app.dialog3;

import Fq.i_2;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;

/**
 * Holds a card brand and its last digits for display. Equality and hashing use both.
 */
public final class UserCreditCardView {
    public final CreditCardBrand brand;
    public final String lastFourDigits;

    public UserCreditCardView(String lastFourDigits, CreditCardBrand brand) {
        i_2.f(lastFourDigits, "lastFourDigits");
        i_2.f(brand, "brand");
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
        if (!i_2.a(lastFourDigits, userCreditCardView.lastFourDigits)) {
            return false;
        }
        // brand is compared by reference, not with equals.
        if (brand != userCreditCardView.brand) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals: lastFourDigits' hash times 31 plus brand's hash, so equal views
        // hash alike.
        return brand.hashCode() + (lastFourDigits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserCreditCardView(lastFourDigits=" + lastFourDigits + ", brand=" + brand + ")";
    }
}
