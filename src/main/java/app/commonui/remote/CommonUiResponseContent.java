/*
 * Holds a single nullable string bound to the JSON key "content". Value equality, the hash and the
 * readable string form all come from that one field.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class CommonUiResponseContent {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonUiResponseContent)) {
            return false;
        }
        CommonUiResponseContent response = (CommonUiResponseContent) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with no content compare
        // equal and both hash to 0.
        return Intrinsics.areEqual(this.content, response.content);
    }

    @Override
    public final int hashCode() {
        String content = this.content;
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("CommonUiResponseContent(content=", this.content, ")");
    }
}
