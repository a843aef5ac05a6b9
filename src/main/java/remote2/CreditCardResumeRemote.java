/*
 * Holds a card summary read by Gson: the card brand and its last four digits. toCreditCard copies
 * both into a CreditCardResume without checks or formatting. equals, hashCode and toString use the
 * same two fields, and either may be null.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import app.payment.debits.CreditCardResume;

import com.google.gson.annotations.SerializedName;

public final class CreditCardResumeRemote {

    @SerializedName("cardBrand")
    private String cardBrand;

    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    public final CreditCardResume toCreditCard() {
        CreditCardResume cardResume = new CreditCardResume(this.cardBrand, this.lastFourDigits);
        return cardResume;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardResumeRemote)) {
            return false;
        }
        CreditCardResumeRemote other = (CreditCardResumeRemote) o;
        if (!Intrinsics.areEqual(this.cardBrand, other.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, other.lastFourDigits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an object with both fields missing hashes to 0 * 31 + 0 = 0.
        int hash = this.cardBrand == null ? 0 : this.cardBrand.hashCode();
        var result = hash * 31;
        String str2 = this.lastFourDigits;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public String toString() {
        String str2 = this.cardBrand;
        String str4 = this.lastFourDigits;

        // Labels differ from the field names: brand shows cardBrand, and cardNumber shows
        // lastFourDigits.
        return "CreditCardResumeRemote(brand=" + str2 + ", cardNumber=" + str4 + ")";
    }
}
