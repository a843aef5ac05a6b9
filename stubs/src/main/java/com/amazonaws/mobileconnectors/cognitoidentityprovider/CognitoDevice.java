// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
// (aws-android-sdk-cognitoidentityprovider): device tracking is off, so sign-ins report no device.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
    private final String deviceKey;

    public CognitoDevice(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }
}
