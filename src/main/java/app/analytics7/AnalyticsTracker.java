/*
 * Declares the analytics sink the app reports to: error and failure logging, plus track calls for
 * actions, screens, views, clicks, filters, selections, checkouts, purchases, item lists and typed
 * Firebase events, several of them carrying parameter lists. Implementations decide where events
 * go, and logEvent is the one default method.
 */
package app.analytics7;

import com.zaldetra.cart.log.firebase.FirebaseEvents;

import java.util.ArrayList;
import java.util.List;

public interface AnalyticsTracker {
    void logError(Throwable th);

    void logFailure(Throwable th);

    void trackAction(String str);

    void trackCheckout(String str, String str2, List<FirebaseEventParam> list);

    void trackClick(String str, List<FirebaseEventParam> list);

    void trackEvent(String str, String str2, List list);

    void trackFilter(String str, List<FirebaseEventParam> list);

    void trackFirebase(FirebaseEvents firebaseEvents, List<FirebaseEventParam> list);

    void trackItems(List list);

    void trackPurchase(String str, ArrayList arrayList);

    void trackScreen(String str);

    void trackSelect(String str, String str2, List<FirebaseEventParam> list);

    void trackView(String str);

    /** A button's event with its parameters, as the merged click lambdas log it (a click). */
    default void logEvent(String name, List<FirebaseEventParam> params) {
        // Because it only forwards, any implementation records a logEvent exactly as it records
        // trackClick with the same name and parameters.
        trackClick(name, params);
    }
}
