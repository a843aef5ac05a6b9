/*
 * Gson model holding one nullable string read from the JSON key "content", with value equality, a
 * matching hash and a readable string form.
 */
package app.data.remote;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class ContentInfoRemote {
    @SerializedName(value = "content")
    private String content;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentInfoRemote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((ContentInfoRemote) obj).content)) {
            return false;
        }
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public int hashCode() {
        // A null content hashes to 0, and equals treats two null contents as equal through
        // Intrinsics.areEqual, so the two methods stay consistent.
        return this.content == null ? 0 : this.content.hashCode();
    }

    public String toString() {
        return NavArgsHelper.concat("ContentInfoRemote(connectInfo=", this.content, ")");
    }
}
