package com.pelvinex.checkout;

import android.app.Activity;
import android.net.Uri;

abstract class DeepLinkHandler {
    LinkHandlers.ResultHandler resultHandler;
    LinkHandlers.ErrorHandler errorHandler;
    LinkHandlers.SessionHandler sessionHandler;

    public DeepLinkHandler() {
    }

    public abstract void handleUri(Uri uri, Activity activity);
}
