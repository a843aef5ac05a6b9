package com.pelvinex.checkout;

class ClickResponder {
    private DataProvider.ErrorCallback resultCallback;

    public ClickResponder(DataProvider.ErrorCallback result) {
        this.resultCallback = result;
    }

    public final void reject() {
        this.resultCallback.onResult(false);
    }

    public final void accept() {
        this.resultCallback.onResult(true);
    }
}
