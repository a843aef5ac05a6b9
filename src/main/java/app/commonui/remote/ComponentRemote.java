/*
 * Pairs a nullable type string with a nullable ContentComponentRemote payload, read from the JSON
 * keys "type" and "content". Instances are compared, hashed and printed by both fields.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentRemote {
    @SerializedName("type")
    private String type;
    @SerializedName("content")
    private ContentComponentRemote content;

    public final ContentComponentRemote getContent() {
        return this.content;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentRemote)) {
            return false;
        }
        ComponentRemote component = (ComponentRemote) other;
        // The content comparison delegates to ContentComponentRemote.equals, so two components
        // match only if every field of their payloads matches too.
        return Intrinsics.areEqual(this.type, component.type) && Intrinsics.areEqual(this.content, component.content);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // For type "a" and no content, "a".hashCode() is 97, times 31 gives 3007, and adding 0
        // leaves 3007.
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        ContentComponentRemote content = this.content;
        return hashCode + (content != null ? content.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComponentRemote(type=" + this.type + ", content=" + this.content + ")";
    }
}
