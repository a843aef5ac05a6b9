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

    /** a + b + c (the date and time of an order's summary). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding a + b, for the caller to go on appending. */
    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
