// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken
// (aws-android-sdk-cognitoidentityprovider): a JWT whose claims are read from its payload.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Date;

public class CognitoIdToken {
    private final String jwt;

    public CognitoIdToken(String jwt) {
        this.jwt = jwt;
    }

    public String getJWTToken() {
        return jwt;
    }

    public Date getExpiration() {
        String exp = claim("exp");
        return exp == null ? null : new Date(Long.parseLong(exp) * 1000);
    }

    /**
     * Not a method of the SDK's token class; here any split, Base64 or JSON failure returns null.
     */
    public String claim(String name) {
        try {
            String payload = jwt.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
            return claims.has(name) ? claims.getString(name) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
