// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
// (aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.services.cognitoidentityprovider.model;

public class SignUpResult {
    private final String userSub;
    private final Boolean userConfirmed;

    /**
     * The SDK model class is built with a no-argument constructor and setters instead.
     */
    public SignUpResult(String userSub, Boolean userConfirmed) {
        this.userSub = userSub;
        this.userConfirmed = userConfirmed;
    }

    public String getUserSub() {
        return userSub;
    }

    public Boolean getUserConfirmed() {
        return userConfirmed;
    }
}
