/*
 * Routes every analytics call to one of three collaborators handed in at construction, and keeps
 * no state beyond those references. Charges, alias, identity, generic events, reset and flush go
 * to the composite analytics service. Firebase events, errors, screens, selections, actions,
 * views, items, filters, checkouts, purchases and clicks go to the Firebase tracker, and trace
 * creation, start and stop go to the performance tracer. Most methods first pass their object
 * arguments through Intrinsics.checkNotNullParameter, which throws before anything is forwarded.
 * The contract's default methods land here too: logException and report reach logError, trackLogin
 * reaches trackAction, and both screen overloads end in the one-argument trackScreen.
 */
package app.analytics3;

import kotlin.jvm.internal.Intrinsics;

import app.analytics4.CompositeAnalyticsService;
import app.analytics7.FirebaseAnalyticsTracker;
import app.analytics7.FirebaseEventParam;
import app.tracing.PerformanceTracer;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.log.tracing.TracesEnum;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Delegates analytics events, Firebase tracking and tracing to the underlying services.
 */
public final class AnalyticsFacade implements AnalyticsContract {
    /**
     * Receives trackCharge, setAlias, track, identify, clearIdentity, reset and flush unchanged.
     */
    public final CompositeAnalyticsService analyticsService;
    /**
     * Receives every Firebase-bound call, including both the summary line and the event sent by
     * logFirebase.
     */
    public final FirebaseAnalyticsTracker firebaseTracker;
    /**
     * Receives createTrace, start and stop, forwarded with no ordering check of its own.
     */
    public final PerformanceTracer performanceTracer;

    public AnalyticsFacade(CompositeAnalyticsService compositeAnalytics, FirebaseAnalyticsTracker firebaseAnalyticsTracker, PerformanceTracer firebasePerformanceTracer) {
        analyticsService = compositeAnalytics;
        firebaseTracker = firebaseAnalyticsTracker;
        performanceTracer = firebasePerformanceTracer;
    }

    @Override
    public void trackCharge(double amount) {
        analyticsService.trackCharge(amount);
    }

    @Override
    public void setAlias(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        analyticsService.setAlias(alias);
    }

    @Override
    public void track(AnalyticsEvent event) {
        analyticsService.track(event);
    }

    @Override
    public void identify(String identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        analyticsService.identify(identity);
    }

    @Override
    public void logFirebase(FirebaseEvents event, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        // Sized to the parameter count, since collectionSizeOrDefault returns a collection's own
        // size and falls back to 10 only for non-collections.
        ArrayList itemStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventParams, 10));

        for (FirebaseEventParam param : eventParams) {
            // Each parameter becomes one entry, so key "item" with value 3 gives "{ item: 3 }",
            // and the list later prints as "[{ item: 3 }, ...]".
            itemStrings.add("{ " + param.key + ": " + param.value + " }");
        }

        // The readable summary goes out through this class's own trackView before the event, so it
        // is null-checked and logged first; with no parameters it ends in "Params: [] }".
        trackView("===============> AnalyticsEvent { EventName: " + event + ", Params: " + itemStrings + " }");
        // The event itself is sent with the original parameter list, not the formatted strings.
        firebaseTracker.trackFirebase(event, eventParams);
    }

    @Override
    public void clearIdentity() {
        analyticsService.clearIdentity();
    }

    @Override
    public void logFailure(Throwable log) {
        Intrinsics.checkNotNullParameter(log, "log");
        firebaseTracker.logFailure(log);
    }

    @Override
    public void logError(Throwable log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // Also reached by the contract's logException and report defaults.
        firebaseTracker.logError(log);
    }

    @Override
    public void trackScreen(String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // Also reached from both three-argument screen defaults of the contract, which drop the
        // class and parameters and keep only the screen name.
        firebaseTracker.trackScreen(log);
    }

    @Override
    public void reset() {
        analyticsService.reset();
    }

    @Override
    public void trackSelect(String type, String id, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        firebaseTracker.trackSelect(type, id, eventParams);
    }

    @Override
    public void trackAction(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        firebaseTracker.trackAction(identifier);
    }

    @Override
    public void trackView(String log) {
        Intrinsics.checkNotNullParameter(log, "log");
        firebaseTracker.trackView(log);
    }

    @Override
    public void trackItems(List eventParams) {
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        firebaseTracker.trackItems(eventParams);
    }

    @Override
    public void trackFilter(String classSimpleName, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(classSimpleName, "classSimpleName");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        firebaseTracker.trackFilter(classSimpleName, eventParams);
    }

    @Override
    public void trackEvent(String s, String s1, List list) {
        // s1 is dropped; only s and list reach trackFilter. Unlike trackFilter, no Intrinsics.checkNotNullParameter
        // call is made on the arguments.
        firebaseTracker.trackFilter(s, list);
    }

    @Override
    public void trackFirebase(FirebaseEvents event, List<FirebaseEventParam> eventParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        firebaseTracker.trackFirebase(event, eventParams);
    }

    @Override
    public void trackCheckout(String checkoutName, String paymentType, List<FirebaseEventParam> params) {
        // No Intrinsics.checkNotNullParameter call is made on any argument here, nor in trackClick. Every value is
        // forwarded as given.
        firebaseTracker.trackCheckout(checkoutName, paymentType, params);
    }

    @Override
    public void flush() {
        analyticsService.flush();
    }

    @Override
    public void trackPurchase(String event, ArrayList params) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only event goes through Intrinsics.checkNotNullParameter; params is forwarded as given.
        firebaseTracker.trackPurchase(event, params);
    }

    @Override
    public void trackClick(String name, List<FirebaseEventParam> params) {
        firebaseTracker.trackClick(name, params);
    }

    @Override
    public void createTrace(TracesEnum traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        performanceTracer.createTrace(traceName);
    }

    @Override
    public void start() {
        performanceTracer.start();
    }

    @Override
    public void stop() {
        performanceTracer.stop();
    }
}
