/*
 * Carries two values whose meaning depends on the method called: app settings and an application
 * id; limits and a rate limit; a binding and a wallet history fragment; a context and an intent;
 * or a capture session and its surfaces. With these it starts a session check, bumps a usage
 * counter inside a rate-limits map, refreshes wallet history, rebinds messaging for one result
 * code, and checks that capture surfaces are present.
 */
package app.bootstrap;

import android.content.Context;
import android.content.Intent;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

import app.crash.CrashShield;
import app.facebook.AppSettings;
import app.facebook.IndexedTask;
import camera.CameraLogger;
import codeless.SessionChecker;
import compat.PlatformVersion;
import com.google.common.util.concurrent.ListenableFuture;
import executors.DirectExecutor;
import functional.Function;
import futures.AsyncFunction;
import futures.Futures;
import futures.ImmediateFuture;
import limits.RateLimit;
import messaging.MessagingBinder;
import paging.PageSource;
import sdk.ApplicationContextProvider;
import sdk.UserSettings;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import triggers.IndexedContinuation;
import ui.binding.WalletHistoryBinding;

public final class TaskRunner implements Function, Continuation, SwipeRefreshLayout.OnRefreshListener, AsyncFunction {
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Starts the session check once, if both the app settings and the user settings allow it.
    public void startOnce() {
        String applicationId = (String) this.second;
        // Each stage is wrapped so that a throw goes to CrashShield.handle for that class, and a
        // class already flagged as crashing is skipped.
        if (!CrashShield.isCrashing(SessionChecker.class)) {
            AppSettings settings = (AppSettings) this.first;
            try {
                // setupEnabled stays false when UserSettings is flagged or throws, and that blocks
                // the check below.
                boolean setupEnabled = false;
                boolean eventsEnabled = settings != null && settings.eventsEnabled;
                ApplicationContextProvider provider = ApplicationContextProvider.INSTANCE;
                UserSettings userSettings = UserSettings.INSTANCE;
                if (!CrashShield.isCrashing(UserSettings.class)) {
                    try {
                        UserSettings.INSTANCE.initialize();
                        setupEnabled = UserSettings.setupSetting.isEnabled();
                    } catch (Throwable e) {
                        CrashShield.handle(e, UserSettings.class);
                    }
                }
                if (eventsEnabled && setupEnabled) {
                    SessionChecker checker = SessionChecker.INSTANCE;
                    if (!CrashShield.isCrashing(checker)) {
                        try {
                            // The static checking flag is set before the task is submitted, so
                            // later calls skip the submission.
                            if (!SessionChecker.checking) {
                                SessionChecker.checking = true;
                                ApplicationContextProvider.getExecutor().execute(new IndexedTask(7, applicationId));
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(e, checker);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashShield.handle(e, SessionChecker.class);
            }
        }
    }

    @Override
    public Object transform(Object obj) {
        UsageCounter counter = (UsageCounter) obj;
        GeneratedMessageLite.Builder counterBuilder = UsageCounter.newBuilder(counter);
        counterBuilder.u();
        UsageCounter.clearValue((UsageCounter) counterBuilder.b);
        // The new counter holds the old value plus one, for example 4 becoming 5, and it replaces
        // any entry under the limiter key in limits built from first.
        long value = counter.getValue() + 1L;
        counterBuilder.u();
        UsageCounter.setValue((UsageCounter) counterBuilder.b, value);
        UsageCounter incremented = (UsageCounter) counterBuilder.r();
        GeneratedMessageLite.Builder limitsBuilder = RateLimits.newBuilder((RateLimits) this.first);
        String key = ((RateLimit) this.second).limiterKey();
        limitsBuilder.u();
        RateLimits.getMutableLimitsMap((RateLimits) limitsBuilder.b).put(key, incremented);
        return (RateLimits) limitsBuilder.r();
    }

    @Override
    public void onRefresh() {
        WalletHistoryBinding binding = (WalletHistoryBinding) this.first;
        WalletHistoryFragment fragment = (WalletHistoryFragment) this.second;
        // The spinner stops at once; when no current page source exists, that is all that happens.
        binding.swipeRefreshLayout.setRefreshing(false);
        PageSource source = fragment.viewModel.repository.sourceFactory.currentSource;
        if (source != null) {
            source.invalidate();
        }
    }

    @Override
    public Object then(Task task) {
        // With isModern false the result is never read and the task is returned as is. With it
        // true, only result 402 leads to a new bind of the intent, continued on a direct executor;
        // any other result returns the original task.
        return PlatformVersion.isModern() && ((Integer) task.getResult()).intValue() == 402
                ? MessagingBinder.bind((Context) this.first, (Intent) this.second)
                        .continueWith(new DirectExecutor(), new IndexedContinuation(6))
                : task;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        List list = (List) obj;
        androidx.camera.camera2.internal.n_2 session = (androidx.camera.camera2.internal.n_2) this.first;
        CameraLogger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        ImmediateFuture future;
        // The null check comes first and reports only the first null. For [a, null, c] the index
        // is 1, so the closed surface is second.get(1), which requires the two lists to line up by
        // position.
        if (list.contains(null)) {
            int index = list.indexOf(null);
            DeferrableSurface surface = (DeferrableSurface) ((ArrayList) this.second).get(index);
            DeferrableSurface.SurfaceClosedException e = new DeferrableSurface.SurfaceClosedException("Surface closed",
                    surface);
            future = new ImmediateFuture.Failed<>(e);
        } else if (list.isEmpty()) {
            IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
            future = new ImmediateFuture.Failed<>(e);
        } else {
            future = Futures.immediate(list);
        }
        return future;
    }
}
