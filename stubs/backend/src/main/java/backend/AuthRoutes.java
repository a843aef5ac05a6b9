// Part of the back-end stand-in (see Backend): the token endpoints the app calls outside Retrofit
// (app/auth/AuthService, com/zaldetra/cart/auth/data/CredentialsRepository). Each takes the
// credential in the Authorization header, either the "Basic base64(email:password)" the login
// stores as credentialsKey or a refresh token from Db.signIn, and answers with a new access token
// as plain text ("Bearer ..."), which the app stores as accessTokenKey and sends back as is.
// CredentialsRepository.refreshAccessToken sends the Cognito session's ID token instead: an
// unexpired ID token whose phone_number or email attribute (or user name) is a user's is that user.
// An Automotive head unit's own ID token gets a car token that stands for the user who confirms its code.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class AuthRoutes {
    static void add(Backend b) {
        Backend.Handler issue = r -> {
            String credential = r.header("Authorization");
            JsonObject user = b.db.userOfBasic(credential);
            if (user == null) user = b.db.userOfRefresh(credential);
            if (user == null) user = userOfIdToken(b.db, credential);
            // a Google/Facebook sign-in (v2/auth?provider=): the provider's unexpired token names an
            // e-mail; one without an account gets a token the account check answers 404 for
            String email = r.query.get("provider") == null ? null : emailOfProviderToken(credential);
            if (user == null && email != null) user = b.db.find("users", "email", email);
            if (user == null && email != null) return b.db.issueProviderAccess(email);
            String car = user == null ? carOfIdToken(credential) : null;
            if (user == null && car == null) return new Backend.Reply(401, "");
            String access = user != null ? b.db.issueAccess(user) : b.db.issueCarAccess(car);
            // the device the login names (CredentialsRepository.refreshAccessToken's deviceId): the
            // status check tells an account bound to another device (AccountRoutes)
            if (r.query.get("deviceId") != null) {
                JsonObject device = new JsonObject();
                device.addProperty("token", access.replaceFirst("^Bearer ", ""));
                device.addProperty("deviceId", r.query.get("deviceId"));
                b.db.insert("accessDevices", device);
            }
            return access;
        };
        b.route("POST", "/auth-service.example/v3/auth/authentication", issue);
        b.route("GET", "/auth.example/mktp/auth", issue);
        b.route("GET", "/auth.example/v2/auth", issue);
    }

    /** The e-mail an unexpired provider token ("header.claims.signature", claims in base64url) names, or null. */
    static String emailOfProviderToken(String token) {
        String[] parts = token == null ? new String[0] : token.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!claims.has("email") || !claims.has("exp") || claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return null;
            return claims.get("email").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The claims of an unexpired Cognito ID token ("header.claims.signature", claims in base64url), or null. */
    static JsonObject idClaims(String token) {
        String[] parts = token == null ? new String[0] : token.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length < 2) return null;
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!claims.has("token_use") || !"id".equals(claims.get("token_use").getAsString())) return null;
        if (!claims.has("exp") || claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return null;
        return claims;
    }

    /**
     * The Cognito sub of an Automotive head unit's own ID token (its user carries
     * custom:isAndroidAutomotive, LoginViewModel.signUpAuto), or null: the car signs in before any
     * phone user has confirmed its code (Db.issueCarAccess).
     */
    static String carOfIdToken(String token) {
        JsonObject claims = idClaims(token);
        JsonObject attributes = claims != null && claims.has("attributes") && claims.get("attributes").isJsonObject() ? claims.getAsJsonObject("attributes") : null;
        if (attributes == null || !attributes.has("custom:isAndroidAutomotive") || !claims.has("sub")) return null;
        return "true".equals(attributes.get("custom:isAndroidAutomotive").getAsString()) ? claims.get("sub").getAsString() : null;
    }

    /** The user an unexpired Cognito ID token names, or null. */
    static JsonObject userOfIdToken(Db db, String token) {
        JsonObject claims = idClaims(token);
        if (claims == null) return null;
        JsonObject attributes = claims.has("attributes") && claims.get("attributes").isJsonObject() ? claims.getAsJsonObject("attributes") : new JsonObject();
        JsonElement phone = attributes.has("phone_number") ? attributes.get("phone_number") : claims.get("phone_number");
        JsonElement email = attributes.has("email") ? attributes.get("email") : claims.get("email");
        JsonElement name = claims.get("cognito:username");
        JsonObject user = phone == null ? null : db.find("users", "phone", phone.getAsString());
        if (user == null && email != null) user = db.find("users", "email", email.getAsString());
        if (user == null && name != null) user = db.find("users", "phone", name.getAsString());
        if (user == null && name != null) user = db.find("users", "email", name.getAsString());
        return user;
    }
}
