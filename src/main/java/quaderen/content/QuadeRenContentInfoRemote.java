/*
 * Holds one JSON-mapped string under the key "content", with equality and hashing based only on
 * that string.
 */
package quaderen.content;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class QuadeRenContentInfoRemote {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two null contents as equal, which matches hashCode giving
            // 0 for both.
            return (obj instanceof QuadeRenContentInfoRemote) && Intrinsics.areEqual(this.content, ((QuadeRenContentInfoRemote) obj).content);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 0 when content is null, for example after parsing JSON without
        // a content key.
        return this.content == null ? 0 : this.content.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("QuadeRenContentInfoRemote(connectInfo=", this.content, ")");
    }
}
