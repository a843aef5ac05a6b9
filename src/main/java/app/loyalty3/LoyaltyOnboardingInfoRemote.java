/*
 * Wraps a single onboarding content string read from JSON, with equality and hashing on that
 * string; a null content hashes to 0.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyOnboardingInfoRemote {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyOnboardingInfoRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((LoyaltyOnboardingInfoRemote) obj).content);
    }

    public int hashCode() {
        return this.content == null ? 0 : this.content.hashCode();
    }

    public String toString() {
        // The printed label reads contentInfo= even though the field and its JSON key are both
        // named content.
        return NavArgsHelper.concat("LoyaltyOnboardingInfoRemote(contentInfo=", this.content, ")");
    }
}
