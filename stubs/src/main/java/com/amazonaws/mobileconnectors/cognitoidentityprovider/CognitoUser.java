// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
// (aws-android-sdk-cognitoidentityprovider). A session is handed out while the one cached from the
// last sign-in is valid; otherwise the handler is asked for authentication details: a password
// (USER_SRP_AUTH) is checked against the pool, and custom auth gets one CUSTOM_CHALLENGE, passed
// when answered with the user's password. Wrong answers fail with NotAuthorizedException.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CognitoUser {
    private static final long SESSION_SECONDS = 3600;
    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPoolId() {
        return pool.userPoolId;
    }

    public void getSessionInBackground(AuthenticationHandler handler) {
        getSession(handler);
    }

    public void getSession(AuthenticationHandler handler) {
        String cached = userId == null ? null : pool.store().getString("session." + userId, null);
        if (cached != null) {
            CognitoUserSession session = new CognitoUserSession(new CognitoIdToken(cached), new CognitoAccessToken(cached), new CognitoRefreshToken(
                    pool.store().getString("refresh." + userId, "")));
            if (session.isValid()) {
                handler.onSuccess(session, null);
                return;
            }
        }
        handler.getAuthenticationDetails(new AuthenticationContinuation(this, handler), userId);
    }

    /** Runs the authentication the continuation was given details for. */
    public void authenticate(AuthenticationDetails details, AuthenticationHandler handler) {
        String id = details == null ? null : details.getUserId();
        if (details != null && AuthenticationDetails.CUSTOM_AUTH.equals(details.getAuthenticationType())) {
            handler.authenticationChallenge(new ChallengeContinuation(pool.getUser(id), "CUSTOM_CHALLENGE", handler));
        } else {
            finish(id, details == null ? null : details.getPassword(), handler);
        }
    }

    /** Checks the password (or challenge answer) and signs the user in. */
    public void finish(String id, String password, AuthenticationHandler handler) {
        if (!pool.checkPassword(id, password)) {
            handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject();
        try {
            claims.put("sub", pool.store().getString("sub." + id, id)).put("cognito:username", id).put("username", id)
                    .put("iat", now).put("exp", now + SESSION_SECONDS).put("iss", pool.userPoolId)
                    .put("attributes", new JSONObject(pool.store().getString("attrs." + id, "{}")));
        } catch (JSONException e) {
            handler.onFailure(e);
            return;
        }
        String jwt = part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".";
        String refresh = UUID.randomUUID().toString();
        pool.store().edit().putString("session." + id, jwt).putString("refresh." + id, refresh).putString("LastAuthUser", id).apply();
        handler.onSuccess(new CognitoUserSession(new CognitoIdToken(jwt), new CognitoAccessToken(jwt), new CognitoRefreshToken(refresh)), null);
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public void signOut() {
        if (userId == null) return;
        android.content.SharedPreferences.Editor editor = pool.store().edit().remove("session." + userId).remove("refresh." + userId);
        if (userId.equals(pool.store().getString("LastAuthUser", null))) editor.remove("LastAuthUser");
        editor.apply();
    }
}
