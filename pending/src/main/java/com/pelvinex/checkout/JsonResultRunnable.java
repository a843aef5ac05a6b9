package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;
import app.navigation.NavControllerFinder;

final class JsonResultRunnable implements Runnable {
    private static int stateA = 1;
    private static char shiftKey = 5;
    private static int stateB = 0;
    private static char[] alphabet = {};
    private JsonResultCallback owner;
    private JsonResult val$jsonResult;
    private JSONObject val$jsonObject;
    private DataProvider.ErrorCallback val$errorCallback;
    public JsonResultRunnable(JsonResultCallback owner, JsonResult jsonResult, JSONObject json, DataProvider.ErrorCallback errorCallback) {
        this.owner = owner;
        this.val$jsonResult = jsonResult;
        this.val$jsonObject = json;
        this.val$errorCallback = errorCallback;
    }
    // Decodes an obfuscated string with a Playfair-style table.
    private static String decode(String encoded, int length, byte key) {
        int next = stateB + 9;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 30 / 0;
        }
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char width = shiftKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char)(source[length] - key);
        }
        if (length > 1) {
            int pos = 0;
            stateB = (stateA + 125) % 128;
            while (pos < length) {
                int s1Row;
                char first;
                int s1Col;
                char second;
                int s2Row;
                first = source[pos];
                second = source[pos + 1];
                if (first == second) {
                    output[pos] = (char) (first - key);
                    output[pos + 1] = (char) (second - key);
                } else {
                    s1Row = first / width;
                    s1Col = first % width;
                    s2Row = second / width;
                    int s2Col = second % width;
                    if (s1Col == s2Col) {
                        s1Row = NavControllerFinder.wrapIndex(s1Row, width);
                        s2Row = NavControllerFinder.wrapIndex(s2Row, width);
                        output[pos] = table[s1Row * width + s1Col];
                        output[pos + 1] = table[s2Row * width + s2Col];
                        stateA = (stateB + 31) % 128;
                    } else if (s1Row == s2Row) {
                        s1Col = NavControllerFinder.wrapIndex(s1Col, width);
                        s2Col = NavControllerFinder.wrapIndex(s2Col, width);
                        output[pos] = table[s1Row * width + s1Col];
                        output[pos + 1] = table[s2Row * width + s2Col];
                    } else {
                        output[pos] = table[s1Row * width + s2Col];
                        output[pos + 1] = table[s2Row * width + s1Col];
                    }
                }
                pos += 2;
            }
        }
        return new String(output);
    }
    @Override
    public final void run() {
        int next = stateB + 13;
        stateA = next % 128;
        if (next % 2 == 0) {
            CheckoutActivity.getLoadState(this.owner.activity);
            CheckoutActivity.LoadState loading = CheckoutActivity.LoadState.LOADING;
            throw null;
        }
        if (CheckoutActivity.getLoadState(this.owner.activity) != CheckoutActivity.LoadState.FAILED
                && CheckoutActivity.getLoadState(this.owner.activity) != CheckoutActivity.LoadState.TIMED_OUT) {
            String userAgent;
            String string = this.owner.activity.getDeviceId();
            String string2 = this.owner.activity.sessionToken;
            try {
                string2 = this.val$jsonResult.getString(decode("", 19, (byte)55).intern());
            } catch (Exception e) {
                // keeps the stored session token
            }
            boolean shouldNotify = false;
            try {
                if (this.val$jsonObject.has(decode("", 23, (byte)32).intern())) {
                    stateB = (stateA + 25) % 128;
                    shouldNotify = this.val$jsonObject.getBoolean(decode("", 23, (byte)32).intern());
                }
            } catch (JSONException e) {
                // a malformed flag counts as false
            }
            if (CheckoutActivity.getLoadState(this.owner.activity) == CheckoutActivity.LoadState.FALLBACK) {
                userAgent = this.owner.activity.getFallbackUserAgent();
            } else {
                userAgent = this.owner.activity.getWebView().getSettings().getUserAgentString();
                stateA = (stateB + 43) % 128;
            }
            this.owner.activity.sessionConfig = new SessionConfig2(string, string2, userAgent, shouldNotify);
            Thread worker = this.owner.activity.worker;
            if (worker != null) {
                worker.start();
            }
            EventLogger.log(EventType2.CHECKOUT_READY, EventCategory.CHECKOUT, EventAction.SUCCESS);
            this.val$errorCallback.onComplete(null);
            int done = stateA + 45;
            stateB = done % 128;
            if (done % 2 != 0) {
                int trap = 13 / 0;
            }
            return;
        }
        EventLogger.log(EventType2.CHECKOUT_READY, EventCategory.CHECKOUT, EventAction.FAILURE);
        this.val$errorCallback.onError(decode("", 18, (byte)35).intern());
    }
}
