// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
// (aws-android-sdk-cognitoidentityprovider). The stand-in pool has no MFA, so none is ever handed out.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class MultiFactorAuthenticationContinuation {
    private String mfaCode;

    public void setMfaCode(String mfaCode) {
        this.mfaCode = mfaCode;
    }

    public void continueTask() {
        throw new IllegalStateException("MFA is not set up in this user pool");
    }
}
