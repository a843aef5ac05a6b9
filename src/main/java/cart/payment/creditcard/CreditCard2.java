/*
 * Holds one saved credit card: id, last four digits, brand and partner token types. At
 * construction it works out whether the card has the `ALDAVO` partner.
 */
package cart.payment.creditcard;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.wallet.main.data.models.CreditCardTokenType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCard2 {
    public final String id;
    public final String lastFourDigits;
    public final CreditCardBrand brand;
    public final List<CreditCardTokenType> partners;
    /**
     * Computed once from `partners` at construction. It is not updated if the list is changed
     * later.
     */
    public final boolean hasAldavo;

    public CreditCard2(String id, String lastFourDigits, CreditCardBrand brand, List<? extends CreditCardTokenType> partners) {
        this.id = id;
        this.lastFourDigits = lastFourDigits;
        this.brand = brand;
        // The caller's list is stored as given. `contains` on the next line also requires
        // `partners` to be non-null.
        this.partners = (List<CreditCardTokenType>) partners;
        this.hasAldavo = partners.contains(CreditCardTokenType.ALDAVO);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditCard2)) return false;
        CreditCard2 cc = (CreditCard2) other;
        if (!Intrinsics.areEqual(this.id, cc.id)) return false;
        if (!Intrinsics.areEqual(this.lastFourDigits, cc.lastFourDigits)) return false;
        // Brands are compared by reference, not with `equals`.
        if (this.brand != cc.brand) return false;
        if (!Intrinsics.areEqual(this.partners, cc.partners)) return false;
        return true;
    }

    public int hashCode() {
        // `equals` is null-safe, but this throws `NullPointerException` if `id`, `lastFourDigits`,
        // `brand` or `partners` is null. `hasAldavo` is left out because it follows from
        // `partners`.
        int result = this.id.hashCode();
        result = result * 31 + this.lastFourDigits.hashCode();
        result = result * 31 + this.brand.hashCode();
        result = result * 31 + this.partners.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label prints as `CreditCard`, not the class name, and `hasAldavo` is not included.
        sb.append("CreditCard(id=");
        sb.append(this.id);
        sb.append(", lastFourDigits=");
        sb.append(this.lastFourDigits);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", partners=");
        sb.append(this.partners);
        sb.append(')');
        return sb.toString();
    }
}
