/*
 * Holds the single "content" string that Gson reads from JSON. Equality and hashing are by value,
 * so two responses with the same text, or both without it, compare equal.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class AemConfigContentResponse {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemConfigContentResponse)) {
            return false;
        }
        AemConfigContentResponse aemConfigContentResponse = (AemConfigContentResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls String.equals, so null
        // and "" differ.
        return !Intrinsics.areEqual(this.content, aemConfigContentResponse.content)
                ? false
                : true;
    }

    /**
     * Returns 0 if content was never set by Gson.
     */
    public final int hashCode() {
        return this.content == null ? 0 : this.content.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.concat("AemConfigContentResponse(content=", this.content, ")");
    }
}
