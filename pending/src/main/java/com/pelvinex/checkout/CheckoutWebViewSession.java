package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import app.di.modules.CommonUtils2;

final class CheckoutWebViewSession extends BaseWebViewSession {
    private BroadcastReceiver receiver;
    private CheckoutActivity.CheckoutCallback pendingCallback = null;
    private static int seqIndex = 1;
    private static int seqState;
    private static long seedKey = -2281799610268522214L;

    // Decodes an obfuscated string literal; the first four permuted chars form the key.
    private static String decodeString(String key) {
        int step = seqState + 57;
        seqIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        char[] chars = null;
        if (key != null) {
            chars = key.toCharArray();
            seqState = (seqIndex + 67) % 128;
        }
        char[] permuted = CommonUtils2.permuteChars(seedKey, chars);
        for (int i = 4; i < permuted.length; i++) {
            permuted[i] = (char) (permuted[i] ^ permuted[i % 4] ^ ((i - 4) * seedKey));
            seqState = (seqIndex + 93) % 128;
        }
        return new String(permuted, 4, permuted.length - 4);
    }

    public static CheckoutActivity.CheckoutCallback getPendingCallback(CheckoutWebViewSession fragment) {
        int index = seqState;
        seqIndex = (index + 23) % 128;
        CheckoutActivity.CheckoutCallback localPendingCallback = fragment.pendingCallback;
        seqIndex = (index + 95) % 128;
        return localPendingCallback;
    }

    public CheckoutWebViewSession(Context ctx, SessionConfig config, String str, String str2, DataProvider.ErrorCallback callback) {
        super(ctx, config, str, str2, callback);
        final CheckoutWebViewSession self = this;

        this.receiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public final void onReceive(Context context, Intent intent) {
                MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) self.getWebView().getContext();
                Activity activity = VisaCheckoutSdk.getActivity();
                mutableContextWrapper.setBaseContext(activity);
                if (activity instanceof CheckoutWebViewActivity) {
                    ((CheckoutWebViewActivity) activity).addView(self.getWebView());
                } else if (activity != null) {
                    activity.setContentView(self.getWebView());
                }
                AnalyticsDispatcher.dispatchEvent(EventType2.WEBVIEW_ATTACHED, EventCategory.CHECKOUT, EventAction.UPDATE);
                if (getPendingCallback(self) != null && activity != null) {
                    getPendingCallback(self).onActivityChanged(activity);
                    getPendingCallback(self).onActivityStarted(activity);
                    getPendingCallback(self).onActivityResumed(activity);
                }
                if (activity != null) {
                    self.context = activity;
                    ActivityTracker.track(activity);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter(decodeString("").intern());
        J0.a_2.a(getAppContext()).b(this.receiver, intentFilter);
    }

    public CheckoutWebViewSession(Context ctx, String str, String str2, String str3, CheckoutActivity.CheckoutCallback callback, Boolean bool) {
        super(ctx, str, str2, str3, bool);
        final CheckoutWebViewSession self = this;

        this.receiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public final void onReceive(Context context, Intent intent) {
                MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) self.getWebView().getContext();
                Activity activity = VisaCheckoutSdk.getActivity();
                mutableContextWrapper.setBaseContext(activity);
                if (activity instanceof CheckoutWebViewActivity) {
                    ((CheckoutWebViewActivity) activity).addView(self.getWebView());
                } else if (activity != null) {
                    activity.setContentView(self.getWebView());
                }
                AnalyticsDispatcher.dispatchEvent(EventType2.WEBVIEW_ATTACHED, EventCategory.CHECKOUT, EventAction.UPDATE);
                if (getPendingCallback(self) != null && activity != null) {
                    getPendingCallback(self).onActivityChanged(activity);
                    getPendingCallback(self).onActivityStarted(activity);
                    getPendingCallback(self).onActivityResumed(activity);
                }
                if (activity != null) {
                    self.context = activity;
                    ActivityTracker.track(activity);
                }
            }
        };
        this.pendingCallback = callback;

        IntentFilter intentFilter = new IntentFilter(decodeString("").intern());
        J0.a_2.a(getAppContext()).b(this.receiver, intentFilter);
    }

    @Override // com.pelvinex.checkout.BaseWebViewSession
    public final void destroy() {
        int val = seqIndex + 101;
        seqState = val % 128;
        if (val % 2 != 0) {
            J0.a_2.a(this.context).d(this.receiver);
            VisaCheckoutSdk.setActivity(null);
            CheckoutActivity.CheckoutCallback callback = this.pendingCallback;
            int trap = 6 / 0;
            if (callback == null) {
                super.destroy();
                seqIndex = (seqState + 125) % 128;
                return;
            }
        } else {
            J0.a_2.a(this.context).d(this.receiver);
            VisaCheckoutSdk.setActivity(null);
            if (this.pendingCallback == null) {
                super.destroy();
                seqIndex = (seqState + 125) % 128;
                return;
            }
        }
        int next = seqIndex + 109;
        seqState = next % 128;
        if (next % 2 != 0) {
            this.pendingCallback.onActivityChanged(this.context);
            this.pendingCallback = null;
            throw null;
        }
        this.pendingCallback.onActivityChanged(this.context);
        this.pendingCallback = null;
        super.destroy();
        seqIndex = (seqState + 125) % 128;
    }

    @Override // com.pelvinex.checkout.BaseWebViewSession
    public final void showLoading() {
        Activity activity = VisaCheckoutSdk.getActivity();
        if (activity instanceof CheckoutWebViewActivity) {
            seqIndex = (seqState + 47) % 128;
            if (isLoaderEnabled()) {
                seqIndex = (seqState + 39) % 128;
                ((CheckoutWebViewActivity) activity).showLoader();
            }
        }
    }

    @Override // com.pelvinex.checkout.BaseWebViewSession
    public final void hideLoading() {
        seqIndex = (seqState + 33) % 128;
        Activity activity = VisaCheckoutSdk.getActivity();
        if ((activity instanceof CheckoutWebViewActivity) && isLoaderEnabled()) {
            int val = seqState + 51;
            seqIndex = val % 128;
            int remainder = val % 2;
            ((CheckoutWebViewActivity) activity).hideLoader();
            if (remainder == 0) {
                throw null;
            }
        }
    }
}
