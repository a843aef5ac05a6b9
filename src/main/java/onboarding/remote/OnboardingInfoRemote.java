/*
 * Holds a single content string parsed by Gson from the JSON key content. getContent returns it
 * unchanged, instances are equal when their content is equal, and the hash is the content's hash
 * or 0 when null.
 */
package onboarding.remote;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class OnboardingInfoRemote {

    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingInfoRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((OnboardingInfoRemote) obj).content);
    }

    @Override
    public final int hashCode() {
        String str = this.content;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is contentInfo, not the JSON key content, so log searches must use
        // that label.
        return NavArgsHelper.concat("OnboardingInfoRemote(contentInfo=", this.content, ")");
    }
}
