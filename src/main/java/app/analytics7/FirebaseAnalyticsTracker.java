/*
 * Reports analytics events to Firebase Analytics, and errors to Crashlytics and the app logger.
 * Each event method fetches the FirebaseAnalytics instance from FirebaseAnalyticsProvider and
 * stores it in the field. It may add the screen parameters from withScreenParams, then turns the
 * FirebaseEventParam list into a Bundle and logs it under a fixed or given event name. Values may
 * be String, Double or Long, or a List flattened into indexed string keys; any other value is
 * skipped and reported through logError. The methods rewrite keys differently, so the same
 * parameter can reach Firebase under different names depending on the method used.
 */
package app.analytics7;

import android.os.Bundle;

import app.analytics.FirebaseAnalyticsProvider;


import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.FingerprintHolder;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
    /**
     * Every method that uses this field reassigns it from the provider first, so it only holds the
     * latest instance fetched and no call depends on an earlier one having set it.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void logError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "log");
        StringBuilder sb = new StringBuilder("[WARNING] ");
        sb.append(th);
        String string = sb.toString();
        FirebaseCrashlytics.getInstance().log(string);
        FirebaseCrashlytics.getInstance().recordException(th);
        FingerprintHolder.AppLogger.warning(th);
    }

    @Override
    public final void logFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "log");
        StringBuilder sb = new StringBuilder("[ERROR] ");
        sb.append((Object) th.getMessage());
        String string = sb.toString();
        FirebaseCrashlytics.getInstance().log(string);
        FirebaseCrashlytics.getInstance().recordException(th);
        FingerprintHolder.AppLogger.error(th);
    }

    /**
     * Copies the caller's list, leaving it untouched, and appends four parameters: App_Version,
     * screen_name, screen_class and Page, the last two both taking screenClass. They come last and
     * a Bundle keeps the latest value for a key, so they replace a caller parameter that ends up
     * with the same key; a caller's screen_name of "Home" gives way to screenName. A null list
     * throws NullPointerException from the copy.
     */
    public static ArrayList withScreenParams(String screenName, String screenClass, List list) {
        ArrayList copyToArrayList = new ArrayList<>(list);
        // The constructor takes the value first and the key second, so App_Version here is the
        // key.
        copyToArrayList.add(new FirebaseEventParam("3.07.0", "App_Version"));
        copyToArrayList.add(new FirebaseEventParam(screenName, "screen_name"));
        copyToArrayList.add(new FirebaseEventParam(screenClass, "screen_class"));
        copyToArrayList.add(new FirebaseEventParam(screenClass, "Page"));
        return copyToArrayList;
    }

    @Override
    public final void trackAction(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        firebaseAnalytics.setUserId(identifier);
        FirebaseCrashlytics.getInstance().setUserId(identifier);
    }

    @Override
    public final void trackCheckout(String screenName, String screenClass, List<FirebaseEventParam> list) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        ArrayList params = withScreenParams(screenName, screenClass, list);
        // Reads back the instance just stored, so the null check tests what the provider returned.
        // The Kotlin helper always throws, so the throw null is never reached.
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        // Parameters are put in list order, so for a repeated key the later value overwrites the
        // earlier one in the Bundle.
        for (Object obj : params) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            // Every key is normalised and lowercased with the root locale, so the result does
            // not depend on the device locale. For example, "App_Version" becomes "app_version".
            String replace = firebaseEventParam.key.replace(" ", "_").replace("-", "_");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = replace.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Object obj2 = firebaseEventParam.value;
            // Only these exact boxed types are accepted. An Integer 5 or a Float 1.5f matches none
            // of them and falls to the last branch.
            if (obj2 instanceof String) {
                bundle.putString(lowerCase, (String) obj2);
            } else if (obj2 instanceof Double) {
                bundle.putDouble(lowerCase, ((Number) obj2).doubleValue());
            } else if (obj2 instanceof Long) {
                bundle.putLong(lowerCase, ((Number) obj2).longValue());
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    // Each element takes the next index, so equal elements keep separate keys.
                    // For example, ["a","b"] under "items" gives "items_0" and "items_1".
                    String indexedKey = lowerCase + "_" + index++;
                    // String.valueOf turns every element into text, so a null element becomes
                    // "null" and a Long 3 becomes "3". An empty list adds no keys at all.
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                // The bad parameter is left out and an error is recorded, but the loop goes on and
                // the event is still logged with the remaining parameters.
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics2.logEvent("fill_form", bundle);
    }

    @Override
    public final void trackClick(String page, List<FirebaseEventParam> list) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        ArrayList params = withScreenParams(page, page, list);
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        for (Object obj : params) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            Object obj2 = firebaseEventParam.value;
            String key = firebaseEventParam.key;
            if (obj2 instanceof String) {
                String replace = key.replace(" ", "_").replace("-", "_");
                // Key rewriting happens inside this branch only, which is why the other value
                // types keep the raw key.
                bundle.putString(replace, (String) obj2);
            } else if (obj2 instanceof Double) {
                double doubleValue = ((Number) obj2).doubleValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putDouble(key, doubleValue);
            } else if (obj2 instanceof Long) {
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putLong(key, longValue);
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    // The raw key is used here too, so a list under "My-List" gives My-List_0 and
                    // My-List_1.
                    String indexedKey = key + "_" + index++;
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics2.logEvent("view_page", bundle);
    }

    @Override
    public final void trackPurchase(String event, ArrayList list) {
        Intrinsics.checkNotNullParameter(event, "event");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        Bundle bundle = new Bundle();
        for (Object obj : list) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            Object obj2 = firebaseEventParam.value;
            String key = firebaseEventParam.key;
            if (obj2 instanceof String) {
                String replace = key.replace(" ", "_").replace("-", "_");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String lowerCase = replace.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                bundle.putString(lowerCase, (String) obj2);
            } else if (obj2 instanceof Double) {
                double doubleValue = ((Number) obj2).doubleValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putDouble(key, doubleValue);
            } else if (obj2 instanceof Long) {
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putLong(key, longValue);
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    String indexedKey = key + "_" + index++;
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public final void trackFilter(String classSimpleName, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(classSimpleName, "classSimpleName");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        ArrayList params = withScreenParams(classSimpleName, classSimpleName, eventParams);
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        for (Object obj : params) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            Object obj2 = firebaseEventParam.value;
            String key = firebaseEventParam.key;
            if (obj2 instanceof String) {
                String replace = key.replace(" ", "_").replace("-", "_");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String lowerCase = replace.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                bundle.putString(lowerCase, (String) obj2);
            } else if (obj2 instanceof Double) {
                double doubleValue = ((Number) obj2).doubleValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putDouble(key, doubleValue);
            } else if (obj2 instanceof Long) {
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putLong(key, longValue);
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    String indexedKey = key + "_" + index++;
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics2.logEvent("button_click", bundle);
    }

    @Override
    public final void trackFirebase(FirebaseEvents event, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        ArrayList params = new ArrayList<>(eventParams);
        // Appended after the caller's parameters, so a caller's own App_Version key is overwritten
        // by this value in the Bundle.
        params.add(new FirebaseEventParam("3.07.0", "App_Version"));
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        String eventName = event.getEventName();
        Bundle bundle = new Bundle();
        for (Object obj : params) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            // Trimming first keeps outer spaces from turning into underscores, so " Cart Id "
            // becomes Cart_Id rather than _Cart_Id_.
            String replace = StringsKt.trim((CharSequence) firebaseEventParam.key).toString().replace(" ", "_").replace("-", "_");
            Object obj2 = firebaseEventParam.value;
            if (obj2 instanceof String) {
                bundle.putString(replace, (String) obj2);
            } else if (obj2 instanceof Double) {
                bundle.putDouble(replace, ((Number) obj2).doubleValue());
            } else if (obj2 instanceof Long) {
                bundle.putLong(replace, ((Number) obj2).longValue());
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    String indexedKey = replace + "_" + index++;
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics2.logEvent(eventName, bundle);
    }

    @Override
    public final void trackItems(List eventParams) {
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        ArrayList params = withScreenParams("GARAGE_ADD_VEHICLE", "GARAGE_ADD_VEHICLE", eventParams);
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        for (Object obj : params) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            String replace = firebaseEventParam.key.replace(" ", "_").replace("-", "_");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = replace.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Object obj2 = firebaseEventParam.value;
            if (obj2 instanceof String) {
                bundle.putString(lowerCase, (String) obj2);
            } else if (obj2 instanceof Double) {
                bundle.putDouble(lowerCase, ((Number) obj2).doubleValue());
            } else if (obj2 instanceof Long) {
                bundle.putLong(lowerCase, ((Number) obj2).longValue());
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    String indexedKey = lowerCase + "_" + index++;
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics2.logEvent("fill_form", bundle);
    }

    /** A filter event with a second name: only the first name and the params are sent. */
    @Override
    public final void trackEvent(String s, String s1, List list) {
        // With s as both screen name and class, the event goes out as button_click.
        trackFilter(s, list);
    }

    @Override
    public final void trackScreen(String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        FingerprintHolder.AppLogger.debug(log);
    }

    @Override
    public final void trackSelect(String screenName, String screenClass, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics();
        this.firebaseAnalytics = firebaseAnalytics;
        ArrayList params = withScreenParams(screenName, screenClass, eventParams);
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        for (Object obj : params) {
            FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
            Object obj2 = firebaseEventParam.value;
            String key = firebaseEventParam.key;
            if (obj2 instanceof String) {
                String replace = key.replace(" ", "_").replace("-", "_");
                bundle.putString(replace, (String) obj2);
            } else if (obj2 instanceof Double) {
                double doubleValue = ((Number) obj2).doubleValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putDouble(key, doubleValue);
            } else if (obj2 instanceof Long) {
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putLong(key, longValue);
            } else if (obj2 instanceof List) {
                int index = 0;
                for (Object obj3 : (List) obj2) {
                    String indexedKey = key + "_" + index++;
                    String valueOf = String.valueOf(obj3);
                    Intrinsics.checkNotNullParameter(indexedKey, "key");
                    bundle.putString(indexedKey, valueOf);
                }
            } else {
                logError(new Throwable("Invalid Event Parameter"));
            }
        }
        firebaseAnalytics2.logEvent("screen_view", bundle);
    }

    @Override
    public final void trackView(String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        FingerprintHolder.AppLogger.info(log);
    }
}
