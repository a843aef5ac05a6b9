package com.pelvinex.checkout;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import Up.PairCipher;

class CheckoutWebView extends WebView implements View.OnLayoutChangeListener {
    private boolean loaded = false;
    private String url = "";
    private ClickResponder buttonClickListener = null;
    private boolean clickPending = false;

    public CheckoutWebView(Context appContext) {
        super(appContext);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(appContext.getResources().getColor(R.color.transparent));
        final CheckoutWebView self = this;
        setWebViewClient(new WebViewClient() {
            private static long decodeKey = -4409203320680384776L;
            private static int flowIndex = 1;
            private static int flowState;

            // Decodes an obfuscated string literal; the first char is the key.
            private static String decode(String encoded) {
                flowState = (flowIndex + 103) % 128;
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char first = chars[0];
                char[] decoded = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    decoded[i - 1] = (char) (chars[i] ^ i * first ^ decodeKey);
                }
                String result = new String(decoded);
                flowState = (flowIndex + 103) % 128;
                return result;
            }

            @Override // android.webkit.WebViewClient
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                flowIndex = (flowState + 11) % 128;
                super.onPageStarted(view, url, favicon);
                self.setVisibility(View.VISIBLE);
                flowIndex = (flowState + 77) % 128;
            }

            @Override // android.webkit.WebViewClient
            public final void onPageFinished(WebView view, String url) {
                flowState = (flowIndex + 59) % 128;
                super.onPageFinished(view, url);
                self.evaluateJavascript(decode("").intern() + RedeemResource.getScript() + decode("").intern(), null);
                flowState = (flowIndex + 19) % 128;
            }

            @Override // android.webkit.WebViewClient
            public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    int step = flowState + 109;
                    flowIndex = step % 128;
                    self.setVisibility(step % 2 == 0 ? 2 : View.INVISIBLE);
                }
                flowState = (flowIndex + 51) % 128;
            }

            @Override // android.webkit.WebViewClient
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                flowIndex = (flowState + 95) % 128;
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    self.setVisibility(View.INVISIBLE);
                    flowState = (flowIndex + 9) % 128;
                }
            }

            @Override // android.webkit.WebViewClient
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                int step = flowState + 61;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    self.setVisibility(2);
                } else {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    self.setVisibility(View.INVISIBLE);
                }
                flowState = (flowIndex + 35) % 128;
            }

            @Override // android.webkit.WebViewClient
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                int step = flowState + 115;
                flowIndex = step % 128;
                int parity = step % 2;
                super.onReceivedSslError(view, handler, error);
                if (parity == 0) {
                    int trap = 51 / 0;
                }
                flowState = (flowIndex + 73) % 128;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            private static char key3 = '\u0993';
            private static char key2 = '\ue438';
            private static char key1 = '\ueb59';
            private static char key0 = '\uc05c';
            private static int flowState;
            private static int flowIndex = 1;

            // Decodes an obfuscated string literal pair by pair; the first decoded char is the length.
            private static String decode(String encoded) {
                int step = flowState + 59;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] decoded = new char[chars.length];
                for (int i = 0; i < chars.length; i += 2) {
                    int next = i + 1;
                    char[] pair = {chars[i], chars[next]};
                    PairCipher.decrypt(pair, key0, key1, key2, key3);
                    decoded[i] = pair[0];
                    decoded[next] = pair[1];
                }
                String result = new String(decoded, 1, decoded[0]);
                flowIndex = (flowState + 65) % 128;
                return result;
            }

            @Override // android.webkit.WebChromeClient
            public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                flowState = (flowIndex + 71) % 128;
                CheckoutWebView.getUrl(self);
                decode("").intern();
                consoleMessage.message();
                decode("").intern();
                consoleMessage.sourceId();
                decode("").intern();
                consoleMessage.lineNumber();
                flowState = (flowIndex + 81) % 128;
                return true;
            }
        });
    }

    public static String getUrl(CheckoutWebView obj) {
        return obj.url;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layout(left, top, right, bottom);
    }

    @Override // android.view.View
    public void scrollTo(int x, int y) {
    }

    @Override // android.view.View
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    @Override // android.view.View
    public void computeScroll() {
    }

    public void setButtonClickListener(ClickResponder listener) {
        this.buttonClickListener = listener;
        if (this.clickPending) {
            listener.accept();
        }
    }

    public final void markLoaded() {
        this.loaded = true;
        ClickResponder responder = this.buttonClickListener;
        if (responder != null) {
            responder.reject();
        }
    }

    public final void notifyReady() {
        ClickResponder responder = this.buttonClickListener;
        if (responder != null) {
            responder.accept();
        } else {
            this.clickPending = true;
        }
    }

    public final boolean isLoaded() {
        return this.loaded;
    }
}
