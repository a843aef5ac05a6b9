/*
 * Fans analytics calls out to a MixpanelService and a Firebase AnalyticsTracker. Identity, alias,
 * charge, flush and reset calls go only to Mixpanel. logFirebase goes only to the Firebase
 * tracker. track is the one call that reaches both, Firebase first and then Mixpanel.
 * clearIdentity forwards nothing.
 */
package app.analytics4;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

import app.analytics6.EventProperty;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import java.util.ArrayList;
import java.util.List;

public final class CompositeAnalyticsService implements AnalyticsService {
    public final MixpanelService mixPanel;
    public final AnalyticsTracker firebase;

    /**
     * Both collaborators are required, so a null for either fails here rather than at first use.
     */
    public CompositeAnalyticsService(MixpanelService mixPanelService, AnalyticsTracker firebaseService) {
        Intrinsics.checkNotNullParameter(mixPanelService, "mixPanelService");
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");
        this.mixPanel = mixPanelService;
        this.firebase = firebaseService;
    }

    @Override
    public final void setAlias(String str) {
        Intrinsics.checkNotNullParameter(str, "alias");
        this.mixPanel.setAlias(str);
    }

    @Override
    public final void trackCharge(double d) {
        this.mixPanel.trackCharge(d);
    }

    @Override
    public final void flush() {
        this.mixPanel.flush();
    }

    @Override
    public final void track(AnalyticsEvent analyticsEvent) {
        // The Firebase send comes first, and any exception while building or sending its params is
        // caught and passed to logError, so Mixpanel still gets the event. A property whose value
        // is null throws on toString and drops the whole Firebase send for that event.
        AnalyticsTracker analyticsTracker = this.firebase;
        try {
            ArrayList arrayList = new ArrayList();
            for (EventProperty eventProperty : analyticsEvent.getProperties()) {
                String label = eventProperty.getLabel();
                String obj = eventProperty.getValue().toString();
                // Each param is built with the value's string form first and the label second.
                arrayList.add(new FirebaseEventParam(obj, label));
            }
            analyticsTracker.trackPurchase(analyticsEvent.getName(), arrayList);
        } catch (Exception e) {
            analyticsTracker.logError(e);
        }
        // This sits outside the try, so a Mixpanel failure, including the JSONException
        // MixpanelService rethrows, reaches the caller.
        this.mixPanel.track(analyticsEvent);
    }

    @Override
    public final void clearIdentity() {
        // Touches the Mixpanel field only; no call reaches either tracker.
        this.mixPanel.getClass();
    }

    @Override
    public final void identify(String str) {
        Intrinsics.checkNotNullParameter(str, "identity");
        this.mixPanel.identify(str);
    }

    @Override
    public final void reset() {
        this.mixPanel.reset();
    }

    @Override
    public final void logFirebase(FirebaseEvents firebaseEvents, List<FirebaseEventParam> list) {
        Intrinsics.checkNotNullParameter(firebaseEvents, "event");
        Intrinsics.checkNotNullParameter(list, "eventParams");
        // Only the Firebase tracker receives these events; Mixpanel is not told.
        this.firebase.trackFirebase(firebaseEvents, list);
    }
}
