/*
 * Keeps a checkout id and a ManualCheckoutSession on top of ActivityManagerHelper;
 * resolveCheckoutId passes the stored id and this holder to CheckoutIdResolver.resolve.
 */
package com.pelvinex.checkout;

import android.content.Context;

class ManualCheckoutHolder extends ActivityManagerHelper {
    private String checkoutId;

    private ManualCheckoutSession session = null;

    public ManualCheckoutHolder(Context context, String libVersion, String sdkScheme) {
        super(context, libVersion, sdkScheme);
    }

    public final ManualCheckoutSession getSession() {
        return session;
    }

    public final void setSession(ManualCheckoutSession session) {
        this.session = session;
    }

    public final void setCheckoutId(final String checkoutId) {

        this.checkoutId = checkoutId;

    }

    public final String resolveCheckoutId() {
        // checkoutId is null until setCheckoutId is called.
        return CheckoutIdResolver.resolve(checkoutId, this);
    }
}
