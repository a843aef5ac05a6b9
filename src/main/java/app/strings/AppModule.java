package app.strings;

import app.order.CreditCardResume;

import com.google.gson.annotations.SerializedName;

/**
 * The card an order was paid with, as the back end returns it in an order (OrderResponseRemote.payment).
 */
public final class AppModule {
    @SerializedName("cardBrand")
    private String cardBrand;
    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    public final CreditCardResume toDomain() {
        return new CreditCardResume(this.cardBrand, this.lastFourDigits);
    }
}
