/*
 * Marks objects whose code has thrown, but only while the static enabled flag is on. When
 * reporting is enabled it also passes the throwable to CampaignTracker and builds an
 * InstrumentData of type CrashShield from it. isShielded lets callers check afterwards whether an
 * object was marked.
 */
package app.crash;

import app.sdk.ApplicationContextProvider;
import app.sdk.RetryCallback;

import app.tracking.CampaignTracker;

import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {

    public static boolean enabled;

    // Weakly held, so a shielded object can still be garbage collected
    public static final Set<Object> shieldedObjects = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    /**
     * Returns at once while enabled is false, so the object is neither marked nor reported.
     */
    public static final void shieldCrash(Throwable throwable, Object obj) {
        if (!enabled) {
            return;
        }
        shieldedObjects.add(obj);
        ApplicationContextProvider applicationContextProvider = ApplicationContextProvider.INSTANCE;
        if (RetryCallback.isReportingEnabled()) {
            CampaignTracker.processException(throwable);
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).b();
        }
    }

    public static final boolean isShielded(Object obj) {
        return shieldedObjects.contains(obj);
    }
}
