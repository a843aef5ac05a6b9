package location.request;

import app.cart.providers.FragmentSupplierLambda;

import android.content.Context;

import kotlin.LazyKt;

/**
 * Holds only the Context it is given and keeps no other state.
 */
public final class LocationRequester {
    public final Context context;

    public LocationRequester(Context context) {
        this.context = context;
        // The lazy holder is created here but not kept.
        LazyKt.lazy(new FragmentSupplierLambda(26, this));
    }
}
