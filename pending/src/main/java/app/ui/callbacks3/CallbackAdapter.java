/*
 * Adapts callbacks from in-app messaging, camera capture, deferred values, task completion and two
 * UI fragments through a single class, with `source` holding the object each callback acts on. The
 * largest path, `apply`, builds the campaign-fetch pipeline for a trigger. It tries cached
 * campaigns first, keeps them only if another instance of this class (kind 5, `test`) judges them
 * unexpired, and otherwise fetches from the service using impressions plus the installation id and
 * token. `f` uses `kind` to pick between an auto-exposure precapture request, a future-propagation
 * wrapper and a capture-session release completer; every other method ignores `kind`.
 */
package app.ui.callbacks3;

import runtime.AppLog;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import kotlin.reflect.KProperty;

import taskbridge.TaskMaybeSource;

import app.bootstrap.AppDependencies;
import app.bootstrap.CallbackRouter;
import app.bootstrap.CampaignFetchChain;
import app.bootstrap.CompositeCallback2;
import app.bootstrap.EventHandler;
import app.bootstrap.InAppMessagingState;
import app.bootstrap.InstallState;
import bootstrap.ManagerConsumer;
import bootstrap.ManagerFunction;
import bootstrap.StorageCallable;
import app.bootstrap.StringBuilderUtils;

import components.CampaignEvent;
import dagger.internal.InstanceFactory;

import reactive.FlowStream;
import reactive.MaybeInput;
import reactive.MaybeStream;
import reactive.ValueEmitter;
import reactive.WorkScheduler;

import android.hardware.camera2.CaptureRequest;

import androidx.activity.result.ActivityResult;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.camera.core.impl.Q_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import functional.Function;
import functional.Predicate;

import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment;
import com.zaldetra.cart.lorlatia.host.DealerFlowType;
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import rxmaybe.CallableMaybe;
import rxmaybe.EmptyMaybe;
import rxmaybe.FilterMaybe;
import rxmaybe.PeekMaybe;

import rxfunctions.FunctionHelpers;

import rxfuse.FlowableFusible;

import helpers.DispatchingConsumer;
import helpers.DoubleHashUtils;

import triggers.TriggerFunction;

import mapping.ResponseMapper;

import proto.CampaignsResponse;
import proto.ImpressionList;

import app.util2.UtilsKt;

import installations.InstallationIdProvider;

import executors.DirectExecutor;

import futureutil.FuturePropagation;

import futures.FutureValue;

import androidx.core.util.Preconditions;

import deferredimpl.DeferredProxy;

import deferred.DeferredHandler;
import deferred.DeferredValue;
import deferred.EmptyDeferredProvider;

import kotlin.Lazy;

import camera.CameraControlImpl;
import camera.CompleterCaptureCallback;
import camera.PreCaptureControl;

import cameraconfig.CaptureOptions;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import tasks.SuccessListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskSource;
import androidx.activity.result.ActivityResultCallback;

/**
 * Each interface method casts `source` to the type that particular callback needs, so an instance
 * works only for the callback its creator intended; calling another one fails with
 * ClassCastException.
 */
public final class CallbackAdapter implements InstanceFactory, CallbackToFutureAdapter.Resolver, ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener, Predicate, Function, TaskContinuation, DeferredValue, SuccessListener {
    public final Object source;
    /**
     * Only `f` reads this: 10 starts an AE precapture, 2 wraps a future, and any other value
     * stores a session release completer.
     */
    public final int kind;

    public CallbackAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        String trigger = (String) value;
        AppDependencies manager = (AppDependencies) this.source;
        InAppMessagingState cache = manager.storage;
        // Calling `getClass()` throws NullPointerException when `cache` is null, so a missing
        // storage fails here before any stream is built.
        cache.getClass();
        // The cache read tries the in-memory callable first, and only when that is empty reads the
        // stored `CampaignsResponse`, passing each stored item to `storeHandler`.
        StorageCallable cacheCallable = new StorageCallable(0, cache);
        MaybeStream cachedMaybe = new CallableMaybe<>(cacheCallable);
        CallableMaybe storedMaybe = cache.cacheClient.read(CampaignsResponse.getDefaultInstance());
        EventHandler storeHandler = new EventHandler(0, cache);
        FunctionHelpers.EmptyConsumer emptyConsumer;
        MaybeStream withStored = cachedMaybe.orIfEmpty(new PeekMaybe<>(storedMaybe, storeHandler, emptyConsumer = FunctionHelpers.EMPTY_CONSUMER));
        // The filter is this same class with `cache` as source, so `FilterMaybe` calls `test`
        // below and an expired response turns the cache result empty.
        CallbackAdapter freshFilter = new CallbackAdapter(5, cache);
        FilterMaybe filtered = new FilterMaybe<>(withStored, freshFilter);
        CallbackRouter errorRouter = new CallbackRouter(0, cache);
        PeekMaybe peeked = new PeekMaybe<>(filtered, emptyConsumer, errorRouter);
        DispatchingConsumer successConsumer = new DispatchingConsumer(4);
        PeekMaybe peekedSuccess = new PeekMaybe<>(peeked, successConsumer, emptyConsumer);
        StringBuilderUtils errorConsumer = new StringBuilderUtils(2);
        PeekMaybe cachedCampaigns = new PeekMaybe<>(peekedSuccess, emptyConsumer, errorConsumer);
        EmptyMaybe empty = EmptyMaybe.INSTANCE;
        UtilsKt.requireNonNull(empty, "next is null");
        FunctionHelpers.ConstantFunction emptyFallback = new FunctionHelpers.ConstantFunction<>(empty);
        // Any error in the cache chain becomes an empty result, so a failed cache read falls
        // through to the service fetch instead of failing the whole flow.
        MaybeStream cacheFetch = new MaybeOnErrorNext<>(cachedCampaigns, emptyFallback);
        ManagerConsumer cacheConsumer = new ManagerConsumer(0, manager);
        ManagerFunction campaignsFunction = new ManagerFunction(1, manager);
        TriggerFunction triggerFunction = new TriggerFunction(1, manager, trigger);
        ResponseMapper responseMapper = new ResponseMapper();
        CampaignFetchChain fetchChain = new CampaignFetchChain(manager, trigger, campaignsFunction, triggerFunction, responseMapper);
        MaybeStream impressions = manager.network.read();
        DoubleHashUtils impressionConsumer = new DoubleHashUtils(2);
        MaybeStream peekedImpressions = new PeekMaybe<>(impressions, emptyConsumer, impressionConsumer);
        ImpressionList defaultImpressions = ImpressionList.getDefaultInstance();
        UtilsKt.requireNonNull(defaultImpressions, "item is null");
        // Impressions fall back to the default `ImpressionList` when the read is empty and also
        // when it errors, so the service fetch always gets a list.
        MaybeStream impressionsOrDefault = peekedImpressions.orIfEmpty(MaybeStream.of(defaultImpressions));
        MaybeStream fallbackImpressions = MaybeStream.of(ImpressionList.getDefaultInstance());
        FunctionHelpers.ConstantFunction impressionsFallback = new FunctionHelpers.ConstantFunction<>(fallbackImpressions);
        MaybeOnErrorNext next = new MaybeOnErrorNext<>(impressionsOrDefault, impressionsFallback);
        InstallationIdProvider installations = manager.clock;
        TaskImpl id = installations.getId();
        Executor executor;
        // The installation id and token tasks are each wrapped as a Maybe that completes on
        // `manager.executor`.
        TaskMaybeSource idSource = new TaskMaybeSource(1, id, executor = manager.executor);
        MaybeCreate create = new MaybeCreate<>(idSource);
        TaskImpl token = installations.getToken();
        TaskMaybeSource tokenSource = new TaskMaybeSource(1, token, executor);
        MaybeCreate create1 = new MaybeCreate<>(tokenSource);
        FunctionHelpers.PairZipper zipper = new FunctionHelpers.PairZipper<>();
        MaybeInput[] sources = {create, create1};
        // The zip emits one pair only when both id and token produce a value, and is then observed
        // on the configured scheduler before `CompositeCallback2` uses it.
        MaybeZipArray array = new MaybeZipArray<>(sources, zipper);
        WorkScheduler scheduler = manager.config.scheduler;
        UtilsKt.requireNonNull(scheduler, "scheduler is null");
        MaybeObserveOn on = new MaybeObserveOn<>(array, scheduler);
        CompositeCallback2 serviceFetch = new CompositeCallback2(manager, on);
        InstallState installState = manager.sessionStore;
        FlowStream result;
        // A fresh install forces the service fetch only for "ON_FOREGROUND"; otherwise the
        // test-device flag decides. For example, freshInstall true with trigger "ON_APP_LAUNCH"
        // takes the cache path even on a test device.
        if (installState.freshInstall ? trigger.equals("ON_FOREGROUND") : installState.testDevice) {
            AppLog.logDebug("Forcing fetch from service rather than cache. Test Device: " + installState.testDevice + " | App Fresh Install: " + installState.freshInstall);
            MaybeFlatten flatten = new MaybeFlatten<>(next, serviceFetch);
            MaybeFlatten flatten1 = new MaybeFlatten<>(flatten, fetchChain);
            // A fusible Maybe supplies its own Flowable conversion; any other Maybe is wrapped in
            // `MaybeToFlowable`.
            result = (Object) flatten1 instanceof FlowableFusible ? ((FlowableFusible) (Object) flatten1).toFlowable()
                    : new MaybeToFlowable<>(flatten1);
        } else {
            AppLog.logInfo("Attempting to fetch campaigns using cache");
            MaybeFlatten flatten = new MaybeFlatten<>(next, serviceFetch);
            // The service fetch is subscribed only when the cache yields nothing, and its response
            // goes to `cacheConsumer`; both branches then pass through `fetchChain`.
            MaybeStream cacheOrService = cacheFetch.orIfEmpty(new PeekMaybe<>(flatten, cacheConsumer, emptyConsumer));
            MaybeFlatten flatten1 = new MaybeFlatten<>(cacheOrService, fetchChain);
            result = (Object) flatten1 instanceof FlowableFusible ? ((FlowableFusible) (Object) flatten1).toFlowable()
                    : new MaybeToFlowable<>(flatten1);
        }
        return result;
    }

    @Override
    public void onRefresh() {
        KProperty<Object>[] helpProperties = HelpCenterListFragment.bindingProperties;
        HelpCenterListFragment fragment = (HelpCenterListFragment) source;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A swipe-to-refresh reloads the help-center categories of the fragment held as `source`.
        fragment.reloadCategories();
    }

    @Override
    public void onSuccess(Object value) {
        ValueEmitter emitter = (ValueEmitter) source;
        // The value is emitted before completion so observers see the single result ahead of the
        // completion signal.
        emitter.emitValue(value);
        emitter.complete();
    }

    @Override
    public void d(Object value) {
        ActivityResult result = (ActivityResult) value;
        LorlaTiaNavHostFragment fragment = (LorlaTiaNavHostFragment) source;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Android's RESULT_OK; any other code, or an OK result for an unlisted flow type,
        // takes the final branch and navigates up.
        int resultCode = result.a;
        Lazy flowType = fragment.dealerFlowType;
        if (resultCode == -1 && (DealerFlowType) flowType.getValue() == DealerFlowType.MY_DEALER) {
            // Both the dealer and service-scheduling flows report a dealer result, then let the
            // fragment pick its next destination.
            fragment.getViewModel().resultNotifier.notifyDealerResult();
            fragment.resolveDestination();
        } else if (resultCode == -1 && (DealerFlowType) flowType.getValue() == DealerFlowType.SERVICE_SCHEDULING) {
            fragment.getViewModel().resultNotifier.notifyDealerResult();
            fragment.resolveDestination();
        } else if (resultCode == -1 && (DealerFlowType) flowType.getValue() == DealerFlowType.PELVIZO) {
            fragment.getViewModel().resultNotifier.notifyPelvizoResult();
            fragment.resolveDestination();
        } else {
            NavControllerFinder.findNavController(fragment).navigateUp();
        }
    }

    @Override
    public String f(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 10:
                CameraControlImpl.AePreCaptureTask task = (CameraControlImpl.AePreCaptureTask) source;
                PreCaptureControl control = task.cameraControl.preCaptureControl;
                // When precapture control is inactive, the future fails with
                // OperationCanceledException and no request is submitted.
                if (!control.isActive) {
                    completer.b(new CameraControl$OperationCanceledException("Camera is not active."));
                } else {
                    androidx.camera.core.impl.v_2.a_2 builder = new androidx.camera.core.impl.v_2.a_2();
                    builder.c = control.templateType;
                    builder.e = true;
                    androidx.camera.core.impl.O options = androidx.camera.core.impl.O.D();
                    CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    // The value 1 is Android's CONTROL_AE_PRECAPTURE_TRIGGER_START. The callback
                    // completes the future once the single repeating-free request finishes.
                    Integer triggerValue = 1;
                    options.G(CaptureOptions.optionFor(key), triggerValue);
                    builder.c(new CaptureOptions(Q_2.C(options)));
                    builder.b(new CompleterCaptureCallback(completer));
                    control.cameraControl.submitCaptureRequests(Collections.singletonList(builder.d()));
                }
                // The started flag is set in both branches, including after a cancellation.
                task.state.aePreCaptureStarted = true;
                // The returned string is the future's debug tag.
                return "AePreCapture";
            case 2:
                DirectExecutor directExecutor = UtilsKt.directExecutor();
                FutureValue future = (FutureValue) source;
                // The source future's outcome is copied to the completer on a direct executor, and
                // the tag names the wrapped future.
                FuturePropagation.propagate(false, future, completer, directExecutor);
                return "nonCancellationPropagating[" + future + "]";
            default:
                CaptureSession session = (CaptureSession) source;
                synchronized (session.a) {
                    // Holding the session lock while checking and storing keeps one release
                    // completer per session; a second call throws IllegalStateException.
                    Preconditions.checkState(session.n == null, "Release completer expected to be null");
                    session.n = completer;
                    return "Release[session=" + session + "]";
                }
        }
    }

    @Override
    public void whenAvailable(DeferredHandler handler) {
        DeferredProxy proxy = (DeferredProxy) source;
        // Locking the proxy makes the empty-delegate check, the list add and the delegate call one
        // step for other code that synchronizes on the same proxy.
        synchronized (proxy) {
            // Handlers added before a real value exists are kept for later
            if (proxy.delegate instanceof EmptyDeferredProvider) {
                proxy.handlers.add(handler);
            }
            // The handler is also passed to the current delegate, whether or not it was queued
            // above.
            proxy.delegate.whenAvailable(handler);
        }
    }

    @Override
    public Object create(CampaignEvent container) {
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) source, container);
    }

    @Override
    public boolean test(Object value) {
        CampaignsResponse response = (CampaignsResponse) value;
        InAppMessagingState cache = (InAppMessagingState) source;
        cache.getClass();
        // An expiration of zero means the response has none, so freshness comes from the cache
        // file's age instead.
        long expiration = response.getExpirationMillis();
        long now = cache.clock.now();
        File file = new File(cache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        boolean fresh = false;
        boolean result = true;
        // Without an expiry the cache file stays valid for one day after it was written
        if (expiration != 0L) {
            if (now < expiration) {
                fresh = true;
            }
        } else {
            if (!file.exists()) {
                // A missing cache file with no expiration counts as fresh.
                return result;
            }
            long lastModified = file.lastModified();
            // For example, a file modified at 1,000 ms stays fresh while now is below 86,401,000
            // ms (one day is 86,400,000 ms).
            if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                fresh = true;
            }
        }
        result = fresh;
        return result;
    }

    @Override
    public Object then(Task task) {
        // On success the task's result is copied into the completion source.
        boolean successful = task.isSuccessful();
        TaskSource completion = (TaskSource) source;
        if (successful) {
            completion.setResult(task.getResult());
        } else if (task.getException() != null) {
            completion.setException(task.getException());
        }
        // The continuation's own value is unused, so it returns null.
        return null;
    }
}
