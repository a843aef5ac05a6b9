/*
 * Holds the single "content" string of a recall contact response and compares it by value. Two
 * instances are equal when their content strings are equal or both null.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class AemRecallContactContentResponse {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallContactContentResponse)) {
            return false;
        }
        // The argument has already passed the instanceof test, so this cast cannot fail.
        return !Intrinsics.areEqual(this.content, ((AemRecallContactContentResponse) obj).content)
                ? false
                : true;
    }

    /**
     * Returns 0 when content is null.
     */
    public final int hashCode() {
        return this.content == null ? 0 : this.content.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.concat("AemRecallContactContentResponse(content=", this.content, ")");
    }
}
