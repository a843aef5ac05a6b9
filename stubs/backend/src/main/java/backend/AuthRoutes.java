// Part of the back-end stand-in (see Backend): the token endpoints the app calls outside Retrofit
// (app/auth/AuthService, com/zaldetra/cart/auth/data/CredentialsRepository). Each takes the
// credential in the Authorization header, either the "Basic base64(email:password)" the login
// stores as credentialsKey or a refresh token from Db.signIn, and answers with a new access token
// as plain text ("Bearer ..."), which the app stores as accessTokenKey and sends back as is.
package backend;

import com.google.gson.JsonObject;

final class AuthRoutes {
    static void add(Backend b) {
        Backend.Handler issue = r -> {
            String credential = r.header("Authorization");
            JsonObject user = b.db.userOfBasic(credential);
            if (user == null) user = b.db.userOfRefresh(credential);
            if (user == null) return new Backend.Reply(401, "");
            return b.db.issueAccess(user);
        };
        b.route("POST", "/auth-service.example/v3/auth/authentication", issue);
        b.route("GET", "/auth.example/mktp/auth", issue);
        b.route("GET", "/auth.example/v2/auth", issue);
    }
}
