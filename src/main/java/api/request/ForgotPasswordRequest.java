/*
 * Gson request body for completing a forgotten-password reset. It carries the email, an origin
 * URL, the verification code and the new password, plus a fixed account-origin tag that the
 * constructor adds. A static table of origin URLs, keyed by brand and then by environment, sits
 * beside it. The constructor never reads that table, so callers pass the chosen URL in. Equality,
 * hashing and toString cover all five fields.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ForgotPasswordRequest {

    /**
     * The field is declared as Object, so callers must cast it to a Map before a lookup. The
     * static initializer below assigns it once, when the class is first initialized.
     */
    public static final Object originUrls;

    // Origin URLs per brand, keyed by environment.
    static {
        // The table has six brand keys, each mapped to an inner map of three environment keys
        // (uat, staging and production) whose values are URL strings. A lookup takes two steps,
        // brand then environment, and either step yields null for an unknown key. The same table
        // is rebuilt separately in ResendUserCodeRequest, ResetEmailRequest and UserCodeRequest,
        // so any edit here must be repeated there.
        Pair[] pairs = {
                new Pair("cart", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-one/BR/pt/ofertas.html"), new Pair("staging", "https://cart-br-staging.cms.example/"), new Pair("production", "https://cart.app.example/"))),
                new Pair("ram", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-two/BR/pt/ofertas.html"), new Pair("staging", "https://brand-two-br-staging.cms.example/"), new Pair("production", "https://www.brand-two.example/"))),
                new Pair("fiat", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-one/BR/pt/ofertas.html"), new Pair("staging", "https://brand-one-br-staging.cms.example/"), new Pair("production", "https://www.brand-one.example/"))),
                new Pair("jeep", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-three/BR/pt/ofertas.html"), new Pair("staging", "https://brand-three-br-staging.cms.example/"), new Pair("production", "https://www.brand-three.example/"))),
                new Pair("citroen", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-four/BR/pt/home.html"), new Pair("staging", "https://brand-four-br-staging.cms.example/"), new Pair("production", "https://www.brand-four.example/"))),
                new Pair("peugeot", MapsKt.mapOf(new Pair("uat", "https://publish-develop.portal.example/content/brand-five/BR/pt/home.html"), new Pair("staging", "https://brand-five-br-staging.cms.example/"), new Pair("production", "https://brand-five.example/")))
        };
        // MapsKt.mapOf builds a read-only map that keeps the pairs in the order listed.
        originUrls = MapsKt.mapOf(pairs);
    }

    @SerializedName("email")
    private final String email;

    @SerializedName("originUrl")
    private final String originUrl;

    @SerializedName("code")
    private final String code;

    @SerializedName("newPassword")
    private final String newPassword;

    @SerializedName("customAccountOrigin")
    private final String customAccountOrigin;

    /**
     * customAccountOrigin is always the literal that is also the first brand key of originUrls, so
     * callers cannot set it. The other four arguments are stored without checks.
     */
    public ForgotPasswordRequest(String email, String originUrl, String code, String newPassword) {
        this.email = email;
        this.originUrl = originUrl;
        this.code = code;
        this.newPassword = newPassword;
        this.customAccountOrigin = "cart";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForgotPasswordRequest)) return false;
        ForgotPasswordRequest forgotPasswordRequest = (ForgotPasswordRequest) other;
        if (!Intrinsics.areEqual(email, forgotPasswordRequest.email)) return false;
        if (!Intrinsics.areEqual(originUrl, forgotPasswordRequest.originUrl)) return false;
        if (!Intrinsics.areEqual(code, forgotPasswordRequest.code)) return false;
        if (!Intrinsics.areEqual(newPassword, forgotPasswordRequest.newPassword)) return false;
        if (!Intrinsics.areEqual(customAccountOrigin, forgotPasswordRequest.customAccountOrigin))
            return false;
        return true;
    }

    /**
     * Every field is dereferenced, so all four constructor arguments must be non-null before the
     * object is hashed.
     */
    @Override
    public final int hashCode() {
        int result = email.hashCode();
        result = 31 * result + originUrl.hashCode();
        result = 31 * result + code.hashCode();
        result = 31 * result + newPassword.hashCode();
        result = 31 * result + customAccountOrigin.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ForgotPasswordRequest(email=" + email + ", originUrl=" + originUrl + ", code=" +
                code + ", newPassword=" + newPassword + ", customAccountOrigin=" + customAccountOrigin + ")";
    }
}
