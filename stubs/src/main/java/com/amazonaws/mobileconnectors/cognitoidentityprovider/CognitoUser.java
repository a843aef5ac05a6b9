// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
// (aws-android-sdk-cognitoidentityprovider). A session is handed out while the one cached from the
// last sign-in is valid; otherwise the handler is asked for authentication details: a password
// (USER_SRP_AUTH) is checked against the pool, and custom auth gets one CUSTOM_CHALLENGE: as the
// pool's challenge triggers would, a six-digit code is "sent" to the user (kept in sentCodes, by user
// id, where a test reads it as the user reads the SMS or e-mail), and the challenge passes when
// answered with that code. Wrong answers fail with NotAuthorizedException.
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
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CognitoUser {
    private static final long SESSION_SECONDS = 3600;
    /** The code each user's last custom challenge sent, by user id. */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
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
            if (id == null || !pool.store().contains("user." + id)) {
                handler.onFailure(new NotAuthorizedException("User does not exist."));
                return;
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            pool.store().edit().putString("challenge." + id, CognitoUserPool.hash(code)).apply();
            sentCodes.put(id, code);
            handler.authenticationChallenge(new ChallengeContinuation(pool.getUser(id), "CUSTOM_CHALLENGE", handler));
        } else {
            // A password sign-in answers after the call has returned, on the main thread, as the
            // SDK's own worker thread posts its result (the car's sign-in listens only once it asked).
            String password = details == null ? null : details.getPassword();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> finish(id, password, handler));
        }
    }

    /** Checks the answer against the code the custom challenge sent, then signs the user in. */
    public void answerChallenge(String answer, AuthenticationHandler handler) {
        String sent = userId == null ? null : pool.store().getString("challenge." + userId, null);
        if (sent == null || answer == null || !sent.equals(CognitoUserPool.hash(answer))) {
            handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
            return;
        }
        pool.store().edit().remove("challenge." + userId).apply();
        signIn(userId, handler);
    }

    /** Checks the password and signs the user in. */
    public void finish(String id, String password, AuthenticationHandler handler) {
        if (!pool.checkPassword(id, password)) {
            handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
            return;
        }
        signIn(id, handler);
    }

    private void signIn(String id, AuthenticationHandler handler) {
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject();
        try {
            claims.put("sub", pool.store().getString("sub." + id, id)).put("cognito:username", id).put("username", id)
                    .put("token_use", "id").put("iat", now).put("exp", now + SESSION_SECONDS).put("iss", pool.userPoolId)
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
