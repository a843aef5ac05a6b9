package app.analytics4;

import app.ui.callbacks.ScreenProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import bo.e_2;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import addcard.di.CommonUtils2;

import app.analytics6.EventProperty;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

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
        this.mixPanelInstance = LazyKt.lazy(new ScreenProvider(24, context));
    }

    public final MixpanelAPI getMixPanel() {
        Object value = this.mixPanelInstance.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (MixpanelAPI) value;
    }

    @Override
    public final void setAlias(String str) {
        Intrinsics.checkNotNullParameter(str, "alias");
        MixpanelAPI mixPanel = getMixPanel();
        String str2 = getMixPanel().g.b();
        if (!mixPanel.e()) {
            if (str2 == null) {
                str2 = mixPanel.g.b();
            }
            // Aliasing an id to itself is refused with a warning, and the follow-up call below is
            // skipped.
            if (str.equals(str2)) {
                CommonUtils2.warn("MixpanelAPI.API", "Attempted to alias identical distinct_ids " + str + ". Alias message will not be sent.");
            } else {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("alias", str);
                    jSONObject.put("distinct_id", str2);
                    mixPanel.i("$create_alias", jSONObject);
                } catch (JSONException e) {
                    CommonUtils2.error("MixpanelAPI.API", "Failed to alias", e);
                }
                // The same call flush() makes. It runs even when building the alias JSON failed.
                mixPanel.c();
            }
        }
    }

    @Override
    public final void trackCharge(double d) {
        MixpanelAPI.b_3 people = getMixPanel().f;
        MixpanelAPI owner = people.this$0;
        if (!owner.e()) {
            Date date = new Date();
            // Locale.US keeps ASCII digits. The pattern has no zone suffix, so readers must assume
            // the time is UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                JSONObject jSONObject = new JSONObject();
                // $amount and $time form one transaction entry, appended under $transactions.
                jSONObject.put("$amount", d);
                jSONObject.put("$time", simpleDateFormat.format(date));
                if (!owner.e()) {
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("$transactions", jSONObject);
                        MixpanelAPI.a(owner, people.c(jSONObject2, "$append"));
                    } catch (JSONException e) {
                        CommonUtils2.error("MixpanelAPI.API", "Exception appending a property", e);
                    }
                }
            } catch (JSONException e2) {
                CommonUtils2.error("MixpanelAPI.API", "Exception creating new charge", e2);
            }
        }
        // Runs outside both owner.e() checks, always with 1.0 rather than the charged amount d.
        people.b("Purchase Amount", 1.0d);
    }

    @Override
    public final void flush() {
        getMixPanel().c();
    }

    @Override
    public final void track(AnalyticsEvent analyticsEvent) {
        try {
            JSONObject jSONObject = new JSONObject();
            for (EventProperty eventProperty : analyticsEvent.getProperties()) {
                jSONObject.put(eventProperty.getLabel(), eventProperty.getValue());
            }
            getMixPanel().i(analyticsEvent.getName(), jSONObject);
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
        getMixPanel().f(str, true);
        MixpanelAPI.b_3 people = getMixPanel().f;
        MixpanelAPI owner = people.this$0;
        if (!owner.e()) {
            CommonUtils2.warn("MixpanelAPI.API", "People.identify() is deprecated and calling it is no longer necessary, please use MixpanelAPI.identify() and set 'usePeople' to true instead");
            // The people profile is set only when str equals the id the owner now reports.
            // Otherwise this only logs a warning.
            if (str.equals(owner.g.b())) {
                people.a(str);
            } else {
                CommonUtils2.warn("MixpanelAPI.API", "Identifying with a distinct_id different from the one being set by MixpanelAPI.identify() is not supported.");
            }
        }
    }

    @Override
    public final void reset() {
        MixpanelAPI mixPanel = getMixPanel();
        e_2 identityStore = mixPanel.g;
        // Clears the identity preferences while holding the store's lock, so other code locking
        // the store never sees it half reset.
        synchronized (identityStore) {
            try {
                SharedPreferences.Editor edit = identityStore.a.get().edit();
                edit.clear();
                edit.apply();
                identityStore.f();
                identityStore.c();
            } catch (ExecutionException e) {
                // Both failures leave reset as a RuntimeException built from the cause.
                throw new RuntimeException(e.getCause());
            } catch (InterruptedException e2) {
                throw new RuntimeException(e2.getCause());
            }
        }
        com.mixpanel.android.mpmetrics.a_2 messages = mixPanel.d();
        com.mixpanel.android.mpmetrics.a_2.c_2 description = new com.mixpanel.android.mpmetrics.a_2.c_2(mixPanel.e);
        messages.getClass();
        Message obtain = Message.obtain();
        obtain.what = 7;
        obtain.obj = description;
        messages.a.b(obtain);
        // Runs after the store was cleared, so it uses the store's post-reset value, then makes
        // the same call flush() does.
        mixPanel.f(identityStore.b(), false);
        mixPanel.c();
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
