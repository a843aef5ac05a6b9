// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
// (aws-android-sdk-cognitoidentityprovider): a refused sign-in.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class NotAuthorizedException extends AmazonServiceException {
    public NotAuthorizedException(String message) {
        super(message);
        // The SDK's constructor sets neither code; the service response supplies them.
        setErrorCode("NotAuthorizedException");
        setStatusCode(400);
    }
}
