/*
 * Wraps an Android Context, refusing null at construction, so the network config can pass it on.
 */
package app.cart.network;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
