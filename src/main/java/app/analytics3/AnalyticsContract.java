package app.analytics3;

import app.analytics4.AnalyticsService;
import app.analytics7.AnalyticsTracker;
import app.tracing.PerformanceTracer;

/**
 * Contract interface defining the analytics operations available throughout the app.
 * Combines the AnalyticsService, AnalyticsTracker and PerformanceTracer interfaces.
 */
public interface AnalyticsContract extends AnalyticsService, AnalyticsTracker, PerformanceTracer {

    /** The name most callers log a caught exception by: reported as an error. */
    default void logException(Throwable th) {
        logError(th);
    }

    /** A caught failure of a device feature (e.g. the audio recorder's), reported as an error. */
    default void report(Throwable th) {
        logError(th);
    }

    /** A completed sign-in of this user. */
    default void trackLogin(String userId) {
        trackAction(userId);
    }

    /** A screen shown (the login screens' name, class and parameters). */
    default void screen(String screenName, String screenClass, java.util.List<app.analytics7.FirebaseEventParam> params) {
        trackScreen(screenName);
    }

    /** A screen shown, as the login screens name it. */
    default void trackScreen(String screenName, String screenClass, java.util.List<app.analytics7.FirebaseEventParam> params) {
        screen(screenName, screenClass, params);
    }

    /** An event on a screen (its name, class and parameters). */
    default void logEvent(String screenName, String screenClass, java.util.List<app.analytics7.FirebaseEventParam> params) {
        trackEvent(screenName, screenClass, params);
    }


    /** A plain message kept in the crash reports' log (the invite campaign registration's outcome). */
    default void log(String message) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message);
    }
}
