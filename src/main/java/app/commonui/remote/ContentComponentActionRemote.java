/*
 * Carries an action as two nullable strings, a type and a value, taken from the JSON keys "type"
 * and "value". Instances are compared and hashed by both fields and printed through NavArgsHelper.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentActionRemote {
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentComponentActionRemote)) {
            return false;
        }
        ContentComponentActionRemote action = (ContentComponentActionRemote) other;
        // Both fields must match, and null equals only null, so an action that lacks a value never
        // equals one that has any value.
        return Intrinsics.areEqual(this.type, action.type) && Intrinsics.areEqual(this.value, action.value);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // Swapping type and value changes the hash, because only the first field is multiplied by
        // 31.
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("ContentComponentActionRemote(type=", this.type, ", value=", this.value, ")");
    }
}
