/*
 * Wraps the single string read from the response's content key; equality and hashing compare only
 * that string, and a null string hashes to 0.
 */
package plandetails;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;


public final class PlanDetailsContentRemote {

    @SerializedName("content")
    private String content;

    /**
     * Returns null when the key was absent from the response.
     */
    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PlanDetailsContentRemote) && Intrinsics.areEqual(this.content, ((PlanDetailsContentRemote) other).content);
    }

    @Override
    public final int hashCode() {
        return this.content == null ? 0 : this.content.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("PlanDetailsContentRemote(connectInfo=", this.content, ")");
    }
}
