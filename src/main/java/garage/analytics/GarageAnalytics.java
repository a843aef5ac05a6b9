/*
 * Declares the analytics calls for the garage flow: one per car event outcome (started, completed,
 * cancelled, failed, skipped), each keyed by CarEventType. It also has a hook for a raw Firebase
 * event and markers for the flow, screen and session.
 */
package garage.analytics;

import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

public interface GarageAnalytics {
    void logCarEventCancelled(CarEventType carEventType);

    void logCarEventCompleted(CarEventType carEventType);

    void logCarEventFailed(CarEventType carEventType);

    void logCarEventSkipped(CarEventType carEventType);

    void logCarEventStarted(CarEventType carEventType);

    void logFirebaseEvent(FirebaseEvents firebaseEvents);

    void onFlowStarted();

    void onScreenShown();

    void onSessionEnded();
}
