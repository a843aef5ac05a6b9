// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
// (aws-android-sdk-cognitoidentityprovider): a password (USER_SRP_AUTH) or custom-auth parameters.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

public class AuthenticationDetails {
    public static final String CUSTOM_AUTH = "CUSTOM_AUTH";
    public static final String USER_SRP_AUTH = "USER_SRP_AUTH";
    private final String userId;
    private String password;
    private String authenticationType;
    private Map<String, String> authenticationParameters;

    /**
     * The validationData argument is dropped in this stub, as it is in the custom-auth constructor
     * below, while the SDK class keeps it and sends it as validation data.
     */
    public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
        this.userId = userId;
        this.password = password;
        this.authenticationType = USER_SRP_AUTH;
    }

    public AuthenticationDetails(String userId, Map<String, String> authenticationParameters, Map<String, String> validationData) {
        this.userId = userId;
        this.authenticationParameters = authenticationParameters;
        this.authenticationType = CUSTOM_AUTH;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public Map<String, String> getAuthenticationParameters() {
        return authenticationParameters;
    }
}
