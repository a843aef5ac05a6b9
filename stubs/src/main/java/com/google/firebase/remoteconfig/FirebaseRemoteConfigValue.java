// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config).
package com.google.firebase.remoteconfig;

/**
 * Unlike the firebase-config interface, this one declares no asByteArray method.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    int getSource();
}
