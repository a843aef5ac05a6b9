package com.pelvinex.checkout;

interface CheckoutResultListener extends VisaCheckoutSdk.VisaCheckoutResultListener, CheckoutListener {
    void onData(String value, String detail);

    void onReady(boolean ready);
}
