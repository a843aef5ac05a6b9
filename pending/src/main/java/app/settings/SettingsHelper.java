/*
 * Holds one Android or library hook per instance: the constructor sets a numeric kind and a target
 * object, and each method other than the constructors and sneakyThrow casts target to the one type
 * it needs. Depending on the target, an instance builds a task, sends telemetry data over a
 * one-way binder call, tracks app bar window insets, reads the cached Crashlytics settings file,
 * collects name=value strings, or picks a log writer. Only createTask and toString read kind.
 * Calling a method on an instance whose target has another type throws ClassCastException.
 */
package app.settings;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.binder.ParcelWriter;
import app.binder.RemoteProxy;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.assetpacks.AssetPackServiceHolder;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import api.ApiInfo;
import client.ApiClient;
import core.TaskBuilder;
import core.TaskProvider;
import files.FileStorage;
import image.ProxyHandler;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import logging.LogEvents;
import logging.LogWriter;
import logging.LoggerHolder;
import logging.LoggerImpl;
import org.json.JSONObject;
import remote.RemoteTask;
import tasks.CompletionSource;
import telemetry.ClientImpl;
import telemetry.Constants;
import telemetry.ServiceProxy;

public final class SettingsHelper implements RemoteTask, TaskProvider, OnApplyWindowInsetsListener {
    /**
     * Read only by createTask (9 or anything else) and toString (4 or anything else); the other
     * methods ignore it.
     */
    public final int kind;
    /**
     * Not final, so an instance built with the one-argument constructor starts with a null target
     * and needs it set before use.
     */
    public Object target;

    public SettingsHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createTask() {
        switch (this.kind) {
            case 9:
                // Here target is a different SettingsHelper, wrapped in a ProxyHandler, then a
                // TaskBuilder, then an AssetPackServiceHolder.
                ProxyHandler proxyHandler = new ProxyHandler(9, (SettingsHelper) this.target);
                TaskBuilder taskBuilder = new TaskBuilder(proxyHandler);
                return new AssetPackServiceHolder(taskBuilder);
            default:
                TaskBuilder taskBuilder2 = (TaskBuilder) this.target;
                // Any kind other than 9 delegates to a TaskBuilder target and fails fast if none
                // was set.
                if (taskBuilder2 == null) {
                    throw new IllegalStateException();
                }
                return taskBuilder2.createTask();
        }
    }

    @Override
    public void execute(Object client, Object source) {
        try {
            ApiClient apiClient = (ClientImpl) client;
            CompletionSource completionSource = (CompletionSource) source;
            ApiInfo api = Constants.api;
            RemoteProxy proxy = (ServiceProxy) apiClient.getRemote();
            Parcel parcel = Parcel.obtain();
            // The interface token is written before the telemetry data, giving the parcel layout
            // the receiving binder reads.
            parcel.writeInterfaceToken(proxy.descriptor);
            ParcelWriter.write(parcel, (TelemetryData) this.target);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is passed, so the call returns
                // without waiting for the remote side.
                proxy.binder.transact(1, parcel, (Parcel) null, 1);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                parcel.recycle();
            }
            // Reached only if transact returned; on a failure the exception leaves through
            // sneakyThrow and the completion source gets no result.
            completionSource.setResult((Object) null);
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword only tells the compiler this path
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        // Calling getClass on a null target throws NullPointerException, so a missing app bar
        // fails here.
        appBarLayout.getClass();
        WindowInsetsCompat appliedInsets = null;
        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        if (appBarLayout.getFitsSystemWindows()) {
            appliedInsets = windowInsetsCompat;
        }
        // Objects.equals also handles null, so unchanged insets skip both the redraw flag and the
        // relayout.
        if (!Objects.equals(appBarLayout.lastInsets, appliedInsets)) {
            appBarLayout.lastInsets = appliedInsets;
            // The bar draws only with a status bar foreground and a top inset above 0; with a top
            // inset of 0, willNotDraw becomes true.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The insets are handed back unconsumed, whatever was stored.
        return windowInsetsCompat;
    }

    /**
     * Returns the parsed JSON, or null both when the file is missing and when reading or parsing
     * fails.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
                }
                // The finally block still runs on this early return, with the stream still null.
                return null;
            }
            fileInputStream = new FileInputStream(file);
            // The whole file is read into one string; malformed JSON throws a JSONException, which
            // is caught below and leaves jSONObject null.
            jSONObject = new JSONObject(CommonUtils.streamToString(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // For example, after appendField(3, "count") and appendField("x", "name") this
                // returns "[count=3, name=x]".
                return ((ArrayList) this.target).toString();
            default:
                return super.toString();
        }
    }

    public SettingsHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The name comes first in the string, and a null value is added as "name=null".
     */
    public void appendField(Object value, String name) {
        ((ArrayList) this.target).add(name + "=" + value);
    }

    public SettingsHelper() {
        this.kind = 4;
        this.target = new ArrayList();
    }

    public SettingsHelper(FileStorage fileStorage) {
        this.kind = 7;
        // Kind 7 is the file target that readCachedSettings reads.
        this.target = new File(fileStorage.directory, "com.crashlytics.settings.json");
    }

    /**
     * True only when logTag is empty (null or "") and the events tag is loggable at DEBUG; a
     * non-empty logTag always gives false.
     */
    public boolean shouldLog() {
        LoggerImpl loggerImpl = (LoggerImpl) this.target;
        if (TextUtils.isEmpty(loggerImpl.logTag)) {
            LogEvents events = loggerImpl.events;
            LoggerImpl.checkInitialized(events);
            if (Log.isLoggable(events.getTag(), 3)) {
                return true;
            }
        }
        return false;
    }

    public void logEvent(int type, String message, List args, boolean success, boolean cancelled) {
        LogWriter logWriter;
        // type is 1-based: 1 picks start, 2 picks success, failure or cancel, 4 picks skip, 5
        // picks pending, retry or debug, and any other value, such as 3, picks the default writer.
        int level = type - 1;
        LoggerHolder loggerHolder = (LoggerHolder) this.target;
        if (level != 0) {
            if (level == 1) {
                // success is tested before cancelled, so success=true with cancelled=true still
                // picks the success writer.
                if (success) {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.successWriter;
                } else if (!cancelled) {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.failureWriter;
                } else {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.cancelWriter;
                }
            } else if (level != 3) {
                if (level != 4) {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.defaultWriter;
                } else if (success) {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.pendingWriter;
                } else if (!cancelled) {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.retryWriter;
                } else {
                    LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                    LoggerImpl.checkInitialized(events);
                    logWriter = events.debugWriter;
                }
            } else {
                LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
                LoggerImpl.checkInitialized(events);
                logWriter = events.skipWriter;
            }
        } else {
            LogEvents events = ((LoggerImpl) loggerHolder.logger).events;
            LoggerImpl.checkInitialized(events);
            logWriter = events.startWriter;
        }
        // With 0 or more than 3 args only the message is written and the args are dropped; the
        // three-arg form puts the message first, while the one- and two-arg forms put it last.
        int size = args.size();
        if (size == 1) {
            logWriter.write(args.get(0), message);
        } else if (size == 2) {
            logWriter.write(args.get(0), args.get(1), message);
        } else if (size != 3) {
            logWriter.write(message);
        } else {
            logWriter.write(message, args.get(0), args.get(1), args.get(2));
        }
    }

    // Rethrows checked exceptions (such as a failed binder transaction) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
