/*
 * A Kotlin one-argument callback for a CartWarning button: invoke gets the warning that was
 * clicked, dismisses it, then asks the stored fragment to start an ACTION_VIEW intent for the
 * stored uri.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details;

import android.content.Intent;
import android.net.Uri;

import com.zaldetra.cart.components.CartWarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The leave-the-app warning's primary button: closes the sheet and opens the offer's link outside
 * the app.
 */
public final class DialogCallbackLambda implements Function1<CartWarning, Unit> {
    public final int kind;
    public final ServiceOrProductDetailsFragment fragment;
    public final Uri uri;

    public DialogCallbackLambda(int kind, ServiceOrProductDetailsFragment fragment, Uri uri) {
        this.kind = kind;
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public Unit invoke(CartWarning warning) {
        warning.dismiss();
        // ACTION_VIEW lets the system choose which app opens the uri; the fragment must still be
        // attached to its activity here.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return Unit.INSTANCE;
    }
}
