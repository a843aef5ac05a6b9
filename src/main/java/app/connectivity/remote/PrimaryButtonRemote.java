/*
 * Gson-mapped button description holding only a "title" string, which toModel passes unchanged,
 * null included, to PrimaryButton.
 */
package app.connectivity.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.connectivity.model.PrimaryButton;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class PrimaryButtonRemote {
    @SerializedName("title")
    private String title;

    public final PrimaryButton toModel() {
        return new PrimaryButton(title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrimaryButtonRemote)) return false;
        PrimaryButtonRemote o = (PrimaryButtonRemote) other;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title hashes to 0, which keeps hashCode consistent with equals, since equals
        // treats two null titles as equal.
        return title == null ? 0 : title.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("PrimaryButtonRemote(title=", title, ")");
    }
}
