/*
 * Serves many unrelated callback and helper roles in one class. The kind set by each constructor
 * and the untyped value field decide what an instance is for, and each method casts value to the
 * type its role expects, so a method called on an instance built for another role fails with a
 * ClassCastException. The roles include a logger bound to an Xj.d_2 service, an OkHttp callback
 * that completes a wq.b_2 sink with the Authorization header or a failure, and an install referrer
 * setup handler. Others are a paging load-state updater, surface callbacks, and a constructor that
 * wires a graph of factories around an r0_2 module.
 */
package app.facebook;

import android.app.Service;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.paging.LoadType;

import bk.V_2;

import com.android.installreferrer.api.ReferrerDetails;

import fl.N_2;
import fl.U_2;
import fl.Y_2;
import fl.e0_2;
import fl.o0_2;
import fl.r0_2;
import fl.s0_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import androidx.camera.core.Logger;
import com.google.common.base.Preconditions;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import q2.i_2$a_2$a;

public class TaggedHolder implements gl.g_2, Callback, rk.g_2, D.c_2 {

    // Selects which of the behaviours of this class an instance serves; set by each constructor.
    public final int kind;

    public Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static String safeString(Object value) {
        // Null maps to the empty string, which log() treats as an absent value and skips.
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Boolean) {
            return value == Boolean.TRUE ? "true" : "false";
        }
        if (value instanceof Throwable) {
            return ((Throwable) value).toString();
        }
        return value.toString();
    }

    // Joins the message and the non-empty values as "message: value1, value2, value3".
    public static String log(String message, Object value1, Serializable value2, Serializable value3) {
        if (message == null) {
            message = "";
        }
        String safeString1 = safeString(value1);
        String safeString2 = safeString(value2);
        String safeString3 = safeString(value3);
        StringBuilder builder = new StringBuilder();
        // message is reused as the separator for the next part: it becomes ": " after a non-empty
        // message and ", " after each value. With message "Load", value1 null and value2 "x" the
        // result is "Load: x"; with an empty message and values "a", null, "c" it is "a, c".
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            message = ": ";
        }
        if (!TextUtils.isEmpty(safeString1)) {
            builder.append(message);
            builder.append(safeString1);
            message = ", ";
        }
        if (!TextUtils.isEmpty(safeString2)) {
            builder.append(message);
            builder.append(safeString2);
            message = ", ";
        }
        if (!TextUtils.isEmpty(safeString3)) {
            builder.append(message);
            builder.append(safeString3);
        }
        return builder.toString();
    }

    public Xj.a_2 getComponent() {
        Xj.a_2 component = ((Xj.d_2) value).g;
        Xj.d_2.a(component);
        return component;
    }

    public void logWarningWithValue(String message, Serializable detail) {
        // Levels follow android.util.Log: 2 is VERBOSE, 3 DEBUG, 5 WARN and 6 ERROR; only 5 and
        // above reach the monitor buffer in logAtLevel.
        logAtLevel(5, message, detail, null, null);
    }

    public void logErrorWithValue(String message, Serializable detail) {
        logAtLevel(6, message, detail, null, null);
    }

    public void logVerbose(String message) {
        logAtLevel(2, message, null, null, null);
    }

    public void logWarning(String message) {
        logAtLevel(5, message, null, null, null);
    }

    public void logError(String message) {
        logAtLevel(6, message, null, null, null);
    }

    @Override
    public Object a() {
        return r0_2.a(((r0_2) ((Hm.a_2) value).a).a);
    }

    public void dispatchRange(int position, int count) {
        ((androidx.paging.a_2) value).a.c(position, count);
    }

    // Kind 12 reports a cancellation; the other kinds receive the produced surface.
    @Override
    public void c(Object result) {
        switch (kind) {
            case 12:
                {
                    ((rk.h) value).onCanceled();
                    return;
                }
            default:
                {
                    Surface surface = (Surface) result;
                    // The surface is handed over inside a block synchronized on the z.E_2
                    // instance's m field, so it cannot overlap any other block that locks the same
                    // m.
                    synchronized (((z.E_2) value).m) {
                        ((z.E_2) value).r.a(1, surface);
                        return;
                    }
                }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The IOException is wrapped as a Result failure for the same wq.b_2 sink that onResponse
        // completes, so the sink receives either the header text or a failure.
        Result.Failure failure = (Result.Failure) ResultKt.createFailure(e);
        ((wq.b_2) value).f(failure);
    }

    @Override
    public void h(Throwable e) {
        Logger.e("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // OkHttp's header returns null when the header is absent, so the sink may receive null.
        // The response is closed before delivery because its body is never read.
        String authorization = response.header("Authorization");
        response.close();
        ((wq.b_2) value).f(authorization);
    }

    public void onInstallReferrerSetupFinished(int responseCode) {
        // When J2.a_2.b(this) holds, the method returns at once; any Throwable thrown in the body
        // is passed to J2.a_2.a instead of escaping.
        if (J2.a_2.b(this)) {
            return;
        }
        N1.a_2 client = (N1.a_2) this.value;
        try {
            // Response codes follow the Play Install Referrer library, where 0 is OK and 2 is
            // feature not supported. Both codes mark is_referrer_updated true, while any other
            // code leaves the flag as it was.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    p2.j_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                ReferrerDetails details;
                try {
                    details = client.b();
                } catch (RemoteException e) {
                    // If fetching the details fails with RemoteException, the method returns
                    // without setting the flag and without calling client.a().
                    return;
                }
                String referrer = details.a.getString("install_referrer");
                // Only referrers containing "fb" or "facebook", matched case-sensitively, are
                // stored; the flag is set either way.
                if (referrer != null
                        && (StringsKt.contains(referrer, "fb", false) || StringsKt.contains(referrer, "facebook", false))) {
                    ScheduledThreadPoolExecutor executor = q2.i_2.c;
                    p2.j_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", referrer).apply();
                }
                p2.j_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            }
            try {
                // client.a() runs once the branches above finish normally, and any Exception it
                // throws is ignored.
                client.a();
            } catch (Exception e) {}
            return;
        } catch (Throwable e) {
            J2.a_2.a(e, this);
            return;
        }
    }

    public void markNotLoading(LoadType type) {
        O0.i_2.c_2 notLoading = O0.i_2.c_2.c;
        Intrinsics.checkNotNullParameter(type, "loadType");
        androidx.paging.a_2 differ = (androidx.paging.a_2) this.value;
        O0.l_2 states = differ.e;
        O0.k_2 current = states.f;
        O0.i_2 currentState;
        // With no combined state yet, currentState stays null, which never equals notLoading, so
        // the update below still runs.
        if (current == null) {
            currentState = null;
        } else {
            switch (type) {
                case APPEND:
                    currentState = current.c;
                    break;
                case PREPEND:
                    currentState = current.b;
                    break;
                case REFRESH:
                    currentState = current.a;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (Intrinsics.areEqual(currentState, notLoading)) {
            // Returning when the slot is already notLoading avoids marking the states as changed
            // and calling updatedStates.b() when nothing changed.
            return;
        }
        O0.l_2 updatedStates = differ.e;
        updatedStates.a = true;
        O0.k_2 previous = updatedStates.f;
        O0.k_2 next;
        // Only the slot for type is replaced. The combined state keeps refresh, prepend and append
        // in a, b and c, and each call passes notLoading in that slot's position, null in the
        // other two positions and a different mask per slot.
        switch (type) {
            case APPEND:
                next = O0.k_2.a(previous, null, null, notLoading, 3);
                break;
            case PREPEND:
                next = O0.k_2.a(previous, null, notLoading, null, 5);
                break;
            case REFRESH:
                next = O0.k_2.a(previous, notLoading, null, null, 6);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        updatedStates.f = next;
        next.equals(previous);
        updatedStates.b();
    }

    // Writes to logcat; from WARN upwards the entry is also handed to the active monitor's buffer.
    public void logAtLevel(int level, String message, Object value1, Serializable value2, Serializable value3) {
        Xj.d_2 service = (Xj.d_2) this.value;
        Xj.G_2 monitor = null;
        TaggedHolder logger;
        // The service supplies a second TaggedHolder in e, whose value is the Xj.d_2 that holds
        // the monitor; without a service or that holder, the entry only goes to logcat below.
        if (service != null) {
            logger = service.e;
        } else {
            logger = null;
        }
        if (logger != null) {
            String tag = Xj.w_2.b.a;
            // Checking Log.isLoggable first avoids building the message when the tag is disabled
            // at this level.
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, log(message, value1, value2, value3));
            }
            if (level >= 5) {
                // Entries are built and handed to the monitor while holding the logger's lock, so
                // concurrent warnings through this path reach its buffer one at a time.
                synchronized (logger) {
                    // message must be non-null on this path only; log() by itself accepts null.
                    Preconditions.checkNotNull(message);
                    if (level < 0) {
                        level = 0;
                    }
                    // The level indexes "01VDIWEA?": 5 gives W and 6 gives E, and anything from 9
                    // up is clamped to index 8, giving ?.
                    int levelIndex = level >= 9 ? 8 : level;
                    // The third character is C (67) when d.a() returns true and c (99) otherwise.
                    int flag = ((Xj.d_2) logger.value).d.a() ? 67 : 99;
                    char levelChar = "01VDIWEA?".charAt(levelIndex);
                    String version = Xj.c_2.a;
                    String text = log(message, Xj.D_2.w0(value1), Xj.D_2.w0(value2), Xj.D_2.w0(value3));
                    // The capacity counts the four fixed characters: the 3, the level, the flag
                    // and the colon. A warning with flag c, version v and text t yields "3Wc" + v
                    // + ":" + t, cut to its first 1024 characters.
                    int capacity = String.valueOf(version).length() + 4 + String.valueOf(text).length();
                    String entry = new StringBuilder(capacity).append("3").append(levelChar).append((char) flag)
                            .append(version).append(":").append(text).toString();
                    if (entry.length() > 1024) {
                        entry = entry.substring(0, 1024);
                    }
                    Xj.G_2 candidate = ((Xj.d_2) logger.value).j;
                    // The entry is dropped when the service has no monitor in j or that monitor's
                    // c flag is false.
                    if (candidate != null && candidate.c) {
                        monitor = candidate;
                    }
                    if (monitor != null) {
                        monitor.y.a(entry);
                    }
                }
            }
            return;
        }
        String tag = Xj.w_2.b.a;
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, log(message, value1, value2, value3));
        }
    }

    public void logVerboseWithValue(Object detail, String message) {
        logAtLevel(2, message, detail, null, null);
    }

    public void logDebugWithValue(Object detail, String message) {
        logAtLevel(3, message, detail, null, null);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                // Kind 3 renders its string value in angle brackets, so "abc" prints as "<abc>";
                // other kinds use Object's identity string.
                return "<" + (String) value + ">";
            default:
                return super.toString();
        }
    }

    public void logWarningWithValues(String message, Object detail1, Serializable detail2) {
        logAtLevel(5, message, detail1, detail2, null);
    }

    public rj.f_2 getDependency() {
        rj.f_2 dependency = ((Xj.d_2) value).f;
        // Throws NullPointerException when the service's f field is null instead of returning
        // null.
        Preconditions.checkNotNull(dependency);
        return dependency;
    }

    public TaggedHolder(Xj.d_2 service) {
        // Kind 4 is the logger role used by logAtLevel, getComponent and getDependency, which all
        // cast value to Xj.d_2.
        kind = 4;
        Preconditions.checkNotNull(service);
        this.value = service;
    }

    public TaggedHolder(Service service) {
        kind = 10;
        Preconditions.checkNotNull(service);
        // Kind 10 keeps the service's application context rather than the service itself, and both
        // must be non-null.
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        value = applicationContext;
    }

    public TaggedHolder(r0_2 module) {
        kind = 6;
        Hm.a_2 moduleInstance = new Hm.a_2(module);
        gl.f_2 baseProvider = gl.f_2.b(new Eo.c_2(7, moduleInstance));
        gl.f_2 sharedProvider = gl.f_2.b(new Ho.r_2(moduleInstance, baseProvider));
        gl.f_2 constantProvider = gl.f_2.b(fl.L_2.a);
        gl.f_2 combinedProvider = gl.f_2.b(new Dp.a_2(5, sharedProvider, baseProvider));
        gl.f_2 moduleProvider = gl.f_2.b(new N2.g_2(moduleInstance, constantProvider, combinedProvider));
        // This nested holder gets kind 7 with the Hm.a_2 module, the pairing that a() expects when
        // it casts value to Hm.a_2.
        gl.f_2 holderProvider = gl.f_2.b(new TaggedHolder(7, moduleInstance));
        // The two D9.a_2 objects are passed to factories before their b field is set. This lets
        // factories built here refer to serviceProvider and controllerProvider, which are built
        // afterwards from those same factories.
        D9.a_2 firstDelegate = new D9.a_2(10);
        gl.f_2 staticProvider = gl.f_2.b(N_2.b);
        gl.f_2 storeProvider = gl.f_2.b(new N2.g_2(sharedProvider, firstDelegate, constantProvider, staticProvider));
        D9.a_2 secondDelegate = new D9.a_2(10);
        gl.f_2 loaderProvider = gl.f_2.b(
                new fl.G_2(sharedProvider, firstDelegate, secondDelegate, constantProvider, combinedProvider));
        gl.f_2 cacheProvider = gl.f_2.b(new H1.c_2(sharedProvider));
        gl.f_2 configProvider = gl.f_2.b(new W9.c_2(1, sharedProvider));
        gl.f_2 syncProvider = gl.f_2.b(new e0_2(sharedProvider, firstDelegate, storeProvider, staticProvider,
                constantProvider, combinedProvider));
        ak.r_2 pairFactory = new ak.r_2(0);
        pairFactory.a = sharedProvider;
        pairFactory.b = firstDelegate;
        gl.f_2 pairProvider = gl.f_2.b(pairFactory);
        gl.f_2 fetchProvider = gl.f_2.b(
                new fl.G_2(sharedProvider, firstDelegate, storeProvider, staticProvider, constantProvider));
        gl.f_2 wrappedDelegateProvider = gl.f_2.b(new D9.a_2(9, firstDelegate));
        gl.f_2 updateProvider = gl.f_2.b(new U_2(storeProvider, sharedProvider, wrappedDelegateProvider));
        gl.f_2 managerProvider = gl.f_2.b(new fl.u_2(storeProvider, firstDelegate, loaderProvider, cacheProvider,
                configProvider, syncProvider, pairProvider, fetchProvider, updateProvider));
        gl.f_2 dispatchProvider = gl.f_2.b(fl.D_2.a);
        gl.f_2 parserProvider = gl.f_2.b(s0_2.a);
        gl.f_2 serviceProvider = gl.f_2.b(new fl.u_2(moduleInstance, storeProvider, managerProvider, firstDelegate,
                constantProvider, dispatchProvider, staticProvider, parserProvider, combinedProvider));
        // A delegate may be bound only once.
        if (secondDelegate.b != null) {
            throw new IllegalStateException();
        }
        secondDelegate.b = serviceProvider;
        gl.f_2 handlerProvider = gl.f_2.b(new Y_2(holderProvider, secondDelegate, constantProvider, moduleInstance,
                baseProvider, staticProvider, combinedProvider));
        gl.f_2 controllerProvider = gl.f_2.b(new V_2(moduleInstance, moduleProvider, handlerProvider));
        if (firstDelegate.b != null) {
            throw new IllegalStateException();
        }
        // controllerProvider can only be built after handlerProvider, so firstDelegate is filled
        // here, after every factory above that received it was created.
        firstDelegate.b = controllerProvider;
        gl.f_2 settingsProvider = gl.f_2.b(new W9.c_2(3, moduleInstance));
        gl.f_2 sessionProvider = gl.f_2.b(new o0_2(sharedProvider, firstDelegate, secondDelegate, settingsProvider,
                storeProvider, constantProvider, dispatchProvider, staticProvider, combinedProvider));
        gl.f_2.b(new Dp.a_2(6, sessionProvider, moduleInstance));
        gl.f_2 listenerProvider = gl.f_2.b(new H1.b_2(moduleInstance));
        value = gl.f_2.b(new fl.E_2(moduleInstance, sharedProvider, sessionProvider, listenerProvider));
    }

    public TaggedHolder(fk.a_2 locationProvider) {
        kind = 5;
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        this.value = locationProvider;
        Pq.v_2.b();
    }

    /**
     * Kind 0 pairs with onInstallReferrerSetupFinished, which casts value to the N1.a_2 client.
     */
    public TaggedHolder(N1.a_2 client, i_2$a_2$a callback) {
        kind = 0;
        this.value = client;
    }

    public TaggedHolder(int kind) {
        // Kind 11 leaves value null; every other kind passed here stores m0.g_2.a applied to the
        // main looper.
        this.kind = kind;
        switch (kind) {
            case 11:
                return;
            default:
                value = m0.g_2.a(Looper.getMainLooper());
                return;
        }
    }
}
