// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
// (aws-android-sdk-cognitoidentityprovider): the tokens of a sign-in, valid until the id token expires.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;

import java.util.Date;

public class CognitoUserSession {
    private final CognitoIdToken idToken;
    private final CognitoAccessToken accessToken;
    private final CognitoRefreshToken refreshToken;

    public CognitoUserSession(CognitoIdToken idToken, CognitoAccessToken accessToken, CognitoRefreshToken refreshToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public CognitoIdToken getIdToken() {
        return idToken;
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }

    public CognitoRefreshToken getRefreshToken() {
        return refreshToken;
    }

    /**
     * Only the id token's exp decides here, and a missing exp counts as expired; the SDK's session
     * also requires an unexpired access token.
     */
    public boolean isValid() {
        Date expiration = idToken.getExpiration();
        return expiration != null && expiration.after(new Date());
    }

    public String getUsername() {
        return idToken.claim("cognito:username");
    }
}
