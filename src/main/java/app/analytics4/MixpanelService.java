package app.analytics4;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.analytics6.EventProperty;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import java.util.List;

import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;

/**
 * AnalyticsService backed by the Mixpanel SDK alone, with no Firebase side.
 */
public final class MixpanelService implements AnalyticsService {
    public final Lazy mixPanelInstance;

    public MixpanelService(Context context, AnalyticsTracker firebaseLogService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(firebaseLogService, "firebaseLogService");
        // The SDK instance is built from context on first getMixPanel call, not during
        // construction.
        this.mixPanelInstance = LazyKt.lazy(() -> MixpanelAPI.getInstance(context, context.getString(2132019416)));
    }

    public final MixpanelAPI getMixPanel() {
        Object value = this.mixPanelInstance.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (MixpanelAPI) value;
    }

    @Override
    public final void setAlias(String str) {
        Intrinsics.checkNotNullParameter(str, "alias");
        // Aliasing the current distinct id to itself is refused by the SDK with a warning.
        getMixPanel().alias(str, null);
        getMixPanel().flush();
    }

    @Override
    public final void trackCharge(double d) {
        MixpanelAPI.People people = getMixPanel().getPeople();
        // One transaction entry under $transactions, stamped by the SDK in UTC.
        people.trackCharge(d, null);
        // Always 1.0 rather than the charged amount d.
        people.increment("Purchase Amount", 1.0d);
    }

    @Override
    public final void flush() {
        getMixPanel().flush();
    }

    @Override
    public final void track(AnalyticsEvent analyticsEvent) {
        try {
            JSONObject jSONObject = new JSONObject();
            for (EventProperty eventProperty : analyticsEvent.getProperties()) {
                jSONObject.put(eventProperty.getLabel(), eventProperty.getValue());
            }
            getMixPanel().track(analyticsEvent.getName(), jSONObject);
        } catch (JSONException e) {
            // Rethrows the JSONException unchecked, so callers can get it although track declares
            // none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void clearIdentity() {
    }

    @Override
    public final void identify(String str) {
        Intrinsics.checkNotNullParameter(str, "identity");
        getMixPanel().identify(str);
        // The people profile follows the id the SDK now reports.
        getMixPanel().getPeople().identify(str);
    }

    @Override
    public final void reset() {
        // Clears the stored identity and queued messages, then sends what is left.
        getMixPanel().reset();
        getMixPanel().flush();
    }

    @Override
    public final void logFirebase(FirebaseEvents firebaseEvents, List<FirebaseEventParam> list) {
        Intrinsics.checkNotNullParameter(firebaseEvents, "event");
        Intrinsics.checkNotNullParameter(list, "eventParams");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. Callers use
        // the return only as a throw target.
        throw (T) thrown;
    }
}
