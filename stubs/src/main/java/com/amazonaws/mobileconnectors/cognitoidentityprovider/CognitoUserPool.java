// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
// (aws-android-sdk-cognitoidentityprovider, which signs in against AWS over the network). Users
// signed up through it, or registered by a test, live in the app's SharedPreferences
// ("CognitoIdentityProviderStandIn.<pool id>": SHA-256 of the password and the attributes); sign-up
// confirms them at once.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

public class CognitoUserPool {
    final Context context;
    final String userPoolId;
    final String clientId;

    /**
     * clientSecret and region are ignored, so no secret hash is computed and no endpoint is
     * chosen; the SDK uses both for its service calls.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userPoolId = userPoolId;
        this.clientId = clientId;
    }

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret) {
        this(context, userPoolId, clientId, clientSecret, (Regions) null);
    }

    public String getUserPoolId() {
        return userPoolId;
    }

    SharedPreferences store() {
        return context.getSharedPreferences("CognitoIdentityProviderStandIn." + userPoolId, Context.MODE_PRIVATE);
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    public CognitoUser getUser() {
        return new CognitoUser(this, null);
    }

    /** The user who last signed in and has not signed out, else a user with no id. */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, store().getString("LastAuthUser", null));
    }

    /**
     * validationData and clientMetadata are ignored here, and the handler runs on the calling
     * thread before this returns; the SDK sends both maps to the service.
     */
    public void signUp(String userId, String password, CognitoUserAttributes attributes, Map<String, String> validationData,
            Map<String, String> clientMetadata, SignUpHandler handler) {
        try {
            handler.onSuccess(getUser(userId), register(userId, password, attributes));
        } catch (Exception e) {
            handler.onFailure(e);
        }
    }

    public void signUp(String userId, String password, CognitoUserAttributes attributes, Map<String, String> validationData, SignUpHandler handler) {
        signUp(userId, password, attributes, validationData, null, handler);
    }

    /**
     * Unlike the SDK, which runs sign-up on a worker thread and posts the result to the main
     * thread, this calls signUp directly on the caller's thread.
     */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes attributes, Map<String, String> validationData,
            Map<String, String> clientMetadata, SignUpHandler handler) {
        signUp(userId, password, attributes, validationData, clientMetadata, handler);
    }

    public void signUpInBackground(String userId, String password, CognitoUserAttributes attributes, Map<String, String> validationData, SignUpHandler handler) {
        signUp(userId, password, attributes, validationData, null, handler);
    }

    /** Adds a confirmed user, as sign-up does (tests call this to register a user of their own). */
    public synchronized SignUpResult register(String userId, String password, CognitoUserAttributes attributes) {
        if (userId == null || userId.isEmpty() || password == null || password.isEmpty()) {
            AmazonServiceException e = new AmazonServiceException("Username and password must be given.");
            e.setErrorCode("InvalidParameterException");
            throw e;
        }
        if (store().contains("user." + userId)) {
            AmazonServiceException e = new AmazonServiceException("User already exists");
            e.setErrorCode("UsernameExistsException");
            throw e;
        }
        String sub = UUID.randomUUID().toString();
        JSONObject attrs = new JSONObject(attributes == null ? Map.of() : attributes.getAttributes());
        store().edit().putString("user." + userId, hash(password)).putString("sub." + userId, sub).putString("attrs." + userId, attrs.toString()).apply();
        return new SignUpResult(sub, true);
    }

    boolean checkPassword(String userId, String password) {
        String stored = userId == null ? null : store().getString("user." + userId, null);
        return stored != null && password != null && stored.equals(hash(password));
    }

    static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
