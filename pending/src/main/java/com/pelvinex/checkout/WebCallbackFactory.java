package com.pelvinex.checkout;

import android.webkit.WebView;
import grid.GridMath;
import org.json.JSONObject;

final class WebCallbackFactory extends BaseWebViewHandler {
    public WebCallbackFactory(WebView webView, ConfigHolder configHolder, CheckoutResultListener resultListener) {
        super(webView, configHolder, resultListener);
    }

    @Override // com.pelvinex.checkout.BaseWebViewHandler
    public final DataProvider.JsonCallback createStringCallback() {
        return new DataProvider.JsonCallback() {
            private static int flowState;
            private static long decodeKey = -4706118375653547507L;
            private static int flowIndex = 1;
            private static char[] encodedChars = {};

            // Decodes an obfuscated string literal stored in encodedChars.
            private static String decode(char mask, int length, int offset) {
                int step = flowState + 113;
                flowIndex = step % 128;
                char[] chars = new char[length];
                int i = 0;
                while (i < length) {
                    chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
                    i++;
                    flowState = (flowIndex + 35) % 128;
                }
                return new String(chars);
            }

            @Override
            public final void handle(JsonResult result, DataProvider.ErrorCallback callback) {
                try {
                    JSONObject data = (JSONObject) result.getData();
                    final String dataValue;
                    if (data.has(decode('\0', 4, 0).intern())) {
                        flowIndex = (flowState + 11) % 128;
                        dataValue = data.getString(decode('\0', 4, 0).intern());
                    } else {
                        flowIndex = (flowState + 23) % 128;
                        dataValue = null;
                    }
                    final String detailValue = data.has(decode('\0', 7, 4).intern()) ? data.getString(decode('\0', 7, 4).intern()) : null;
                    WebCallbackFactory.this.getActivity().runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            CheckoutListener listener = WebCallbackFactory.this.getListener();
                            if (listener instanceof CheckoutResultListener) {
                                ((CheckoutResultListener) listener).onData(dataValue, detailValue);
                            }
                        }
                    });
                    EventReporter.report(EventType2.CHECKOUT_DATA, EventReporter.describe(dataValue));
                    flowIndex = (flowState + 69) % 128;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    @Override // com.pelvinex.checkout.BaseWebViewHandler
    public final DataProvider.JsonCallback createBooleanCallback() {
        return new DataProvider.JsonCallback() {
            private static int flowState;
            private static char gridSize = '\u0004';
            private static int flowIndex = 1;
            private static char[] grid = {};

            @Override
            public final void handle(JsonResult result, DataProvider.ErrorCallback callback) {
                try {
                    int step = flowState + 57;
                    flowIndex = step % 128;
                    final boolean ready;
                    JSONObject data = (JSONObject) result.getData();
                    if (data.has((step % 2 == 0 ? decode(46, (byte) 66, "") : decode(9, (byte) 66, "")).intern())
                            && data.getBoolean(decode(9, (byte) 66, "").intern())) {
                        flowState = (flowIndex + 79) % 128;
                        ready = true;
                    } else {
                        ready = false;
                    }
                    if (data.has(decode(6, (byte) 116, "").intern())) {
                        data.getString(decode(6, (byte) 116, "").intern());
                    }
                    WebCallbackFactory.this.getActivity().runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            CheckoutListener listener = WebCallbackFactory.this.getListener();
                            if (listener instanceof CheckoutResultListener) {
                                ((CheckoutResultListener) listener).onReady(ready);
                            }
                        }
                    });
                    AnalyticsTracker.track(EventType2.CHECKOUT_READY, EventCategory.CHECKOUT, EventAction.UPDATE);
                    callback.onResult(null);
                    int next = flowState + 121;
                    flowIndex = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated string literal by swapping char pairs within a square grid.
            private static String decode(int length, byte offset, String encoded) {
                int step = flowIndex + 105;
                flowState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] table = grid;
                char size = gridSize;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    int next = flowIndex + 5;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        length += 32;
                        decoded[length] = (char) (chars[length] >>> offset);
                    } else {
                        length--;
                        decoded[length] = (char) (chars[length] - offset);
                    }
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = chars[i];
                        int j = i + 1;
                        char second = chars[j];
                        if (first == second) {
                            decoded[i] = (char) (first - offset);
                            decoded[j] = (char) (second - offset);
                        } else {
                            int rowFirst = first / size;
                            int colFirst = first % size;
                            int rowSecond = second / size;
                            int colSecond = second % size;
                            if (colFirst == colSecond) {
                                int shiftedFirst = GridMath.wrap(rowFirst, size);
                                int shiftedSecond = GridMath.wrap(rowSecond, size);
                                decoded[i] = table[shiftedFirst * size + colFirst];
                                decoded[j] = table[shiftedSecond * size + colSecond];
                            } else if (rowFirst == rowSecond) {
                                int shiftedFirst = GridMath.wrap(colFirst, size);
                                int shiftedSecond = GridMath.wrap(colSecond, size);
                                decoded[i] = table[rowFirst * size + shiftedFirst];
                                decoded[j] = table[rowSecond * size + shiftedSecond];
                                flowIndex = (flowState + 115) % 128;
                            } else {
                                decoded[i] = table[rowFirst * size + colSecond];
                                decoded[j] = table[rowSecond * size + colFirst];
                            }
                        }
                    }
                }
                return new String(decoded);
            }

            // Rethrows checked exceptions without declaring them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
