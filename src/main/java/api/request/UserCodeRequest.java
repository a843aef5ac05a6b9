/*
 * Gson request body for registering a user and requesting a code. It carries the email, name,
 * password and a custom account URL given by the caller, plus an account-origin tag and an
 * origin-platform tag that the constructor fixes. A static table of origin URLs, keyed by brand
 * and then environment, is built beside it but is not read in this class. Equality and hashing
 * cover all six serialized fields.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserCodeRequest {

    /**
     * The field is Object-typed, so callers cast it to a Map before use. The static block assigns
     * it once, at class initialization.
     */
    public static final Object originUrls;

    // Origin URLs per brand, keyed by environment.
    static {
        // The table has six brand entries, each an inner map from uat, staging and production to a
        // URL. It equals the tables in ForgotPasswordRequest, ResendUserCodeRequest and
        // ResetEmailRequest but is built separately, so changes must be mirrored there.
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

    @SerializedName("name")
    private final String name;

    @SerializedName("password")
    private final String password;

    @SerializedName("customAccountUrl")
    private final String customAccountUrl;

    @SerializedName("customAccountOrigin")
    private final String customAccountOrigin;

    @SerializedName("originPlatform")
    private final String originPlatform;

    /**
     * customAccountOrigin gets the same literal as the first brand key of originUrls, and
     * originPlatform gets a fixed platform literal. Two requests can therefore differ only through
     * the four caller-supplied strings.
     */
    public UserCodeRequest(String email, String name, String password, String customAccountUrl) {
        this.email = email;
        this.name = name;
        this.password = password;
        this.customAccountUrl = customAccountUrl;
        this.customAccountOrigin = "cart";
        this.originPlatform = "App";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserCodeRequest)) return false;
        UserCodeRequest userCodeRequest = (UserCodeRequest) obj;
        if (!Intrinsics.areEqual(email, userCodeRequest.email)) return false;
        if (!Intrinsics.areEqual(name, userCodeRequest.name)) return false;
        if (!Intrinsics.areEqual(password, userCodeRequest.password)) return false;
        if (!Intrinsics.areEqual(customAccountUrl, userCodeRequest.customAccountUrl)) return false;
        if (!Intrinsics.areEqual(customAccountOrigin, userCodeRequest.customAccountOrigin))
            return false;
        if (!Intrinsics.areEqual(originPlatform, userCodeRequest.originPlatform)) return false;
        return true;
    }

    /**
     * The six fields are folded in declaration order with a multiplier of 31. Each field is
     * dereferenced, so the four constructor arguments must be non-null before hashing; the two
     * fixed literals are always non-null.
     */
    @Override
    public final int hashCode() {
        int result = email.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + password.hashCode();
        result = 31 * result + customAccountUrl.hashCode();
        result = 31 * result + customAccountOrigin.hashCode();
        result = 31 * result + originPlatform.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UserCodeRequest(email=" + email + ", name=" + name + ", password=" + password
                + ", resetPasswordUrl=" + customAccountUrl + ", customAccountOrigin=" + customAccountOrigin
                + ", originPlatform=" + originPlatform + ")";
    }
}
