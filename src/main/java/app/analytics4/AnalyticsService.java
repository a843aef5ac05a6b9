/*
 * Analytics contract covering identity (alias, identify, clearIdentity, reset), event and charge
 * tracking, flushing, and Firebase event logging; CompositeAnalyticsService and MixpanelService
 * implement it.
 */
package app.analytics4;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.firebase.FirebaseEvents;

import app.analytics7.FirebaseEventParam;

import java.util.List;

public interface AnalyticsService {
    void setAlias(String str);

    void trackCharge(double d);

    void flush();

    void track(AnalyticsEvent analyticsEvent);

    void clearIdentity();

    void identify(String str);

    void reset();

    void logFirebase(FirebaseEvents firebaseEvents, List<FirebaseEventParam> list);
}
