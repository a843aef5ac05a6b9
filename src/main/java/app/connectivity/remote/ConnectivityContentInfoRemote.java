/*
 * Gson-mapped wrapper for a single "content" string, exposed through getContent and used in
 * equals, hashCode and toString.
 */
package app.connectivity.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class ConnectivityContentInfoRemote {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectivityContentInfoRemote)) return false;
        ConnectivityContentInfoRemote o = (ConnectivityContentInfoRemote) other;
        if (!Intrinsics.areEqual(content, o.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs content non-null, while equals and getContent accept null.
        return content.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled connectInfo, although the field is named content.
        return NavArgsHelper.concat("ConnectivityContentInfoRemote(connectInfo=", content, ")");
    }
}
