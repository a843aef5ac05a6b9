/*
 * Lazily creates one shared FirebaseAnalytics instance from the default FirebaseApp's application
 * context using double-checked locking. The volatile field lets callers skip the lock once it is
 * set, and the second check inside the lock keeps two racing threads from both creating it.
 * FirebaseApp.getInstance throws if the default app was never initialized.
 */
package app.analytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider {

    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics instance;

    public static FirebaseAnalytics getAnalytics() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    instance = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        Intrinsics.checkNotNull(instance);
        return instance;
    }
}
