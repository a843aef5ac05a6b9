/*
 * Wraps one deviceFingerPrint string, with equality, hashing and toString based on it alone.
 */
package wallet.account;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class UpdateFavoriteCardRequest {
    public final String deviceFingerPrint;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateFavoriteCardRequest) && Intrinsics.areEqual(this.deviceFingerPrint, ((UpdateFavoriteCardRequest) obj).deviceFingerPrint);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null deviceFingerPrint, because a null value makes the call throw
        // NullPointerException. The constructor does not reject null.
        return this.deviceFingerPrint.hashCode();
    }

    @Override
    public final String toString() {
        // When deviceFingerPrint is null, it prints as "null".
        return NavArgsHelper.appendAndBuild(new StringBuilder("UpdateFavoriteCardRequest(deviceFingerPrint="), this.deviceFingerPrint, ")");
    }

    public UpdateFavoriteCardRequest(String str) {
        this.deviceFingerPrint = str;
    }
}
