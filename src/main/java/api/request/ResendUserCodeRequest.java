/*
 * Gson request body asking for a user code to be sent again. It carries the email and a custom
 * account URL, with a static brand-by-environment table of origin URLs alongside it. The
 * constructor stores both values unchanged and never reads the table.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ResendUserCodeRequest {

    /**
     * The field is typed as Object, so a caller must cast it to a Map. It is assigned once during
     * class initialization.
     */
    public static final Object originUrls;

    // Origin URLs per brand, keyed by environment.
    static {
        // This table has the same six brand keys and three environment keys as the one in
        // ForgotPasswordRequest but is built as a separate copy. Lookups go by brand first, then
        // by uat, staging or production, and yield null on an unknown key at either level.
        Pair[] pairs = {
                new Pair("cart", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-one/BR/pt/ofertas.html"), new Pair("staging", "https://cart-br-staging.cms.example/"), new Pair("production", "https://cart.app.example/"))),
                new Pair("ram", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-two/BR/pt/ofertas.html"), new Pair("staging", "https://brand-two-br-staging.cms.example/"), new Pair("production", "https://www.brand-two.example/"))),
                new Pair("fiat", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-one/BR/pt/ofertas.html"), new Pair("staging", "https://brand-one-br-staging.cms.example/"), new Pair("production", "https://www.brand-one.example/"))),
                new Pair("jeep", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-three/BR/pt/ofertas.html"), new Pair("staging", "https://brand-three-br-staging.cms.example/"), new Pair("production", "https://www.brand-three.example/"))),
                new Pair("citroen", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-four/BR/pt/home.html"), new Pair("staging", "https://brand-four-br-staging.cms.example/"), new Pair("production", "https://www.brand-four.example/"))),
                new Pair("peugeot", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-five/BR/pt/home.html"), new Pair("staging", "https://brand-five-br-staging.cms.example/"), new Pair("production", "https://brand-five.example/")))
        };
        originUrls = MapsKt.mapOf(pairs);
    }

    @SerializedName("email")
    private final String email;

    @SerializedName("customAccountUrl")
    private final String customAccountUrl;

    /**
     * Both arguments are stored without null checks, yet hashCode calls hashCode on each, so both
     * must be non-null before hashing.
     */
    public ResendUserCodeRequest(String email, String customAccountUrl) {
        this.email = email;
        this.customAccountUrl = customAccountUrl;
    }

    /**
     * Two requests are equal when email and customAccountUrl both match, with null counted as
     * equal to null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendUserCodeRequest)) return false;
        ResendUserCodeRequest resendUserCodeRequest = (ResendUserCodeRequest) other;
        if (!Intrinsics.areEqual(email, resendUserCodeRequest.email)) return false;
        if (!Intrinsics.areEqual(customAccountUrl, resendUserCodeRequest.customAccountUrl))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = email.hashCode();
        result = 31 * result + customAccountUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ResendUserCodeRequest(email=" + email + ", resetPasswordUrl=" + customAccountUrl + ")";
    }
}
