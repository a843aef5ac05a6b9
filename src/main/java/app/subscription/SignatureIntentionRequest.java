/*
 * Gson request body carrying one device fingerprint, serialised under deviceFingerPrint, with
 * equals, hashCode and toString built on that single field.
 */
package app.subscription;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class SignatureIntentionRequest {
    @SerializedName(value = "deviceFingerPrint")
    private final String deviceFingerPrint;

    /**
     * The fingerprint may be null, since equals, hashCode and toString each accept a null value.
     */
    public SignatureIntentionRequest(String fingerPrint) {
        this.deviceFingerPrint = fingerPrint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignatureIntentionRequest)) return false;
        SignatureIntentionRequest other2 = (SignatureIntentionRequest) other;
        if (!Intrinsics.areEqual(this.deviceFingerPrint, other2.deviceFingerPrint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String s = this.deviceFingerPrint;
        // A null fingerprint hashes to 0, which agrees with equals, where two null fingerprints
        // compare equal through Intrinsics.areEqual.
        return (s == null ? 0 : s.hashCode());
    }

    @Override
    public String toString() {
        return NavArgsHelper.concat("SignatureIntentionRequest(deviceFingerPrint=",
                this.deviceFingerPrint, ")");
    }
}
