/*
 * Collects four unrelated callbacks in one class. Each method casts the untyped fields p0 and p1
 * to the types it needs, so an instance only works for the callback it was built for, and a
 * mismatch fails with ClassCastException. apply branches on mode: mode 1 turns campaign content
 * into an RxJava Maybe whose result depends on a chain over a stored RecordTable. Any other mode
 * turns a RecordTable into a chain that updates one record and writes it back. then saves a remote
 * config fetch outcome as a status code, onRefresh restarts loading in the billing list, and a
 * passes p0 on to the listener held in p1.
 */
package app.billing.listeners;

import kotlin.jvm.internal.Intrinsics;

import rxcallbacks.PairCallback;
import rxcallbacks.ValueCallback;

import app.bootstrap.AppDependencies;
import messaging.ContentMapper;
import app.bootstrap.ContentStore;
import messaging.RecordTable;
import messaging.RecordTableUpdater;
import messaging.StoreLookupFunction;
import messaging.StoredRecord;

import model.EventSink;

import io.reactivex.Maybe;

import android.text.Editable;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.r_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ConcatHelper;
import app.ui.actions.TagsCallbackHandler;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import functional.Function;

import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.single.SingleResumeNext;

import predicates.ResultPredicate;

import rxfunctions.FunctionSupport;


import rxmaybe.EmptyCheckSingle;
import rxmaybe.FilteringMaybe;
import rxmaybe.FilteringSingleMaybe;

import rxobservable.FallbackObservable;
import rxobservable.FilteringObservable;
import rxobservable.MappingObservable;
import rxobservable.SingleItemObservable;

import rxsingle.FallbackSingle;
import rxsingle.SuccessActionSingle;

import java.util.Date;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * All three fields are final and set only by the constructor. Only apply reads mode; then,
 * onRefresh and a ignore it.
 */
public final class TaskCallback implements SwipeRefreshLayout.OnRefreshListener, Function, Continuation, H_2.a_2 {
    // Selects which of the merged callback bodies runs.
    public final int mode;
    /**
     * What p0 and p1 hold depends on the entry point: a ConfigFetchHandler and a Date for then, a
     * BillingListFragment and its binding for onRefresh, app dependencies and a String for apply
     * in mode 1, and a ContentStore and an EventSink for apply in other modes.
     */
    public final Object p0;
    public final Object p1;

    public TaskCallback(int i, Object p0, Object p1) {
        this.mode = i;
        this.p0 = p0;
        this.p1 = p1;
    }

    @Override // androidx.camera.core.impl.H_2.a_2
    public final void a(H_2 proxy) {
        r_2 imageReader = (r_2) p0;
        // getClass throws NullPointerException when p0 is null, before the listener in p1 is
        // reached. The proxy argument itself is never read.
        imageReader.getClass();
        ((H_2.a_2) p1).a(imageReader);
    }

    @Override // functional.Function
    public Object apply(Object obj) {
        // Only 1 is tested; every other value takes the default branch instead of being rejected.
        switch (mode) {
            case 1:
                {
                    CampaignProto$ThickContent content = (CampaignProto$ThickContent) obj;
                    AppDependencies appDependencies = (AppDependencies) p0;
                    appDependencies.getClass();
                    Maybe result;
                    // The pipeline is built only when content.N() is false and p1 equals
                    // "ON_FOREGROUND"; otherwise the content is returned with no store access.
                    // Because of short-circuiting, p1 is compared only when N() is false.
                    if (!content.N() && ((String) p1).equals("ON_FOREGROUND")) {
                        ContentStore contentStore = appDependencies.sessionStore;
                        Maybe storedTable = contentStore.fetchContent().e(Maybe.b(RecordTable.getDefaultInstance()));
                        EventSink eventSink = appDependencies.eventSink;
                        StoreLookupFunction lookup = new StoreLookupFunction(contentStore, eventSink);
                        // Each stage wraps the one before it, so the order of constructors is the
                        // order values flow: the table goes through StoreLookupFunction, the
                        // TagsCallbackHandler check, EmptyCheckSingle, the ConcatHelper success
                        // action, the error fallback, the ResultPredicate filter, and finally
                        // ContentMapper built on the original content.
                        io.reactivex.internal.operators.maybe.a_2 recordMaybe = new io.reactivex.internal.operators.maybe.a_2<>(storedTable,
                                lookup);
                        TagsCallbackHandler recordCheck = new TagsCallbackHandler(3, contentStore, eventSink);
                        FilteringMaybe filtered = new FilteringMaybe<>(recordMaybe, recordCheck);
                        EmptyCheckSingle isEmpty = new EmptyCheckSingle<>(filtered);
                        ConcatHelper successAction = new ConcatHelper(2);
                        SuccessActionSingle withAction = new SuccessActionSingle<>(isEmpty, successAction);
                        FallbackSingle fallback = new FallbackSingle<>();
                        FunctionSupport.ConstantFunction fallbackFunction = new FunctionSupport.ConstantFunction<>(fallback);
                        // SingleResumeNext subscribes to whatever fallbackFunction returns if
                        // withAction fails, so an error from the earlier stages is replaced rather
                        // than passed on to the subscriber.
                        SingleResumeNext resumed = new SingleResumeNext<>(withAction, fallbackFunction);
                        ResultPredicate predicate = new ResultPredicate();
                        FilteringSingleMaybe passed = new FilteringSingleMaybe<>(resumed, predicate);
                        ContentMapper mapper = new ContentMapper(content);
                        result = new io.reactivex.internal.operators.maybe.a_2<>(passed, mapper);
                    } else {
                        result = Maybe.b(content);
                    }
                    return result;
                }
            default:
                {
                    RecordTable table = (RecordTable) obj;
                    ContentStore contentStore = (ContentStore) p0;
                    contentStore.getClass();
                    EventSink eventSink = (EventSink) p1;
                    // contentStore.createRecord() is evaluated before the lookup, so a fresh
                    // record is created even when the key is present. A second one is made below
                    // for the fallback source.
                    StoredRecord record = table.getRecordOrDefault(eventSink.getKey(), contentStore.createRecord());
                    // RxJava's ObjectHelper throws NullPointerException with this message if the
                    // lookup gave null.
                    ObjectHelper.requireNonNull(record, "The item is null");
                    SingleItemObservable recordSource = new SingleItemObservable<>(record);
                    PairCallback recordCheck = new PairCallback(2, contentStore, eventSink);
                    FilteringObservable filtered = new FilteringObservable<>(recordSource, recordCheck);
                    StoredRecord newRecord = contentStore.createRecord();
                    SingleItemObservable fallbackSource = new SingleItemObservable<>(newRecord);
                    FallbackObservable withFallback = new FallbackObservable<>(filtered, fallbackSource);
                    RecordTableUpdater updater = new RecordTableUpdater(table, eventSink);
                    MappingObservable updated = new MappingObservable<>(withFallback, updater);
                    ValueCallback writer = new ValueCallback(3, contentStore);
                    // Each value emitted by updated is turned into a Completable by writer, and
                    // the result completes once they all complete. Nothing runs until the returned
                    // object is subscribed.
                    return new ObservableFlatMapCompletableCompletable<>(updated, writer);
                }
        }
    }

    // Stores the outcome of a remote config fetch.
    @Override // tasks.Continuation
    public Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) p0;
        Date date = (Date) p1;
        handler.getClass();
        // Status values written: -1 plus the fetch time from p1 on success, 2 when the failure is
        // a FirebaseRemoteConfigFetchThrottledException, and 1 for any other exception. A failed
        // task whose j() returns null writes nothing, leaving the earlier status in place.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = handler.g;
            // Each write sits inside synchronized (metadata.b), which serializes it with any other
            // code locking the same object.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.j();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.c_2 metadata2 = handler.g;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 metadata3 = handler.g;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the same task hands its result or failure, unchanged, to whatever continues
        // from this Continuation.
        return task;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        BillingListFragment.Companion companion = BillingListFragment.Companion;
        BillingListFragment fragment = (BillingListFragment) p0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BravolioBillingFragmentBinding this_with = (BravolioBillingFragmentBinding) p1;
        // Both branches mark the list visible and start the second refresh indicator. With retry
        // enabled, searchBy is called with a null query and true. Otherwise the search text is
        // cleared and getStatements(true) is called. If viewModel is null no request is made, and
        // nothing here stops the indicator.
        if (fragment.isRetryEnabled) {
            fragment.isListVisible = true;
            this_with.secondRefreshLayout.setRefreshing(true);
            DashboardViewModel dashboardViewModel = fragment.viewModel;
            if (dashboardViewModel != null) {
                dashboardViewModel.searchBy(null, true);
            }
        } else {
            fragment.isListVisible = true;
            this_with.secondRefreshLayout.setRefreshing(true);
            Editable editableText = this_with.inputField.getText();
            if (editableText != null) {
                editableText.clear();
            }
            DashboardViewModel dashboardViewModel2 = fragment.viewModel;
            if (dashboardViewModel2 != null) {
                dashboardViewModel2.getStatements(true);
            }
        }
    }
}
