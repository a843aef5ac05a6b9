/*
 * Bundles four unrelated callbacks over three captured values, whose types depend on which
 * interface method is called. onResult turns an in-app message dismissal into a serialized
 * analytics event and hands it to a transport sender. call reports a captured exception to a car
 * app done callback. attachCompleter ties a list of futures to a completer under a five-second
 * timeout. get applies a remote watch update to a local store in this order: target records,
 * resolved limbo documents, document versions, then the last snapshot version.
 */
package app.bootstrap;

import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.serialization.BundlerException;
import androidx.car.app.utils.RemoteUtils;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.Priority;
import com.google.firebase.firestore.local.QueryPurpose;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.common.base.Verify;
import docmodel.DocKey;
import docmodel.Version;
import events.AnalyticsEvent;
import futures.FutureChains;
import futures.ListFuture;
import handlers.CancelTask;
import handlers.TimeoutTask;
import localstore.DocumentCache;
import localstore.TargetRecord;
import model.InAppMessage;
import remote.RemoteUpdate;
import remote.TargetUpdate;
import scheduling.DelayExecutor;
import storage.PersistenceStore;
import supply.ValueSource;
import support.Helpers;
import tasks.ResultListener;
import transport.TransportEvent;
import transport.TransportSender;

public final class MultiTaskCallback implements ResultListener, CallbackToFutureAdapter.Resolver, RemoteUtils.b_2, ValueSource {
    public final Object callback;
    public final Object scheduler;
    public final Object payload;

    public MultiTaskCallback(final Object obj, final Object obj2, final Object obj3) {
        this.callback = obj;
        this.scheduler = obj2;
        this.payload = obj3;
    }

    @Override public void onResult(final Object obj) {
        final String str = (String) obj;
        final MetricsReporter reporter = (MetricsReporter) this.callback;
        reporter.getClass();
        // The payload's dismiss type is mapped through MetricsReporter.DISMISS_TYPES and then set
        // on the event built for the message held in scheduler.
        final DismissType dismissType = (DismissType) MetricsReporter.DISMISS_TYPES.get((FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.payload);
        final GeneratedMessageLite.Builder builder = reporter.newEventBuilder((InAppMessage) this.scheduler, str);
        builder.u();
        AnalyticsEvent.setDismissType((AnalyticsEvent) builder.b, dismissType);
        final byte[] bytes = ((AnalyticsEvent) builder.r()).toByteArray();
        final PairCallback transportHolder = reporter.transport;
        // The event is serialized to bytes first, then sent at default priority through the
        // TransportSender held as the operand of the reporter's PairCallback.
        final TransportEvent event = new TransportEvent<>(bytes, Priority.DEFAULT);
        ((TransportSender) transportHolder.operand).send(event);
    }

    @Override
    public Object call() throws RemoteException {
        final IOnDoneCallback iOnDoneCallback = (IOnDoneCallback) this.callback;
        final Exception exception = (Exception) this.scheduler;
        // Wraps the captured exception in a FailureResponse. A BundlerException raised while
        // bundling is logged with payload as context, while a RemoteException from onFailure
        // escapes to the caller.
        try {
            final FailureResponse response = new FailureResponse(exception);
            iOnDoneCallback.onFailure(new Bundleable(response));
        } catch (final BundlerException bundlerException) {
            Log.e(("CarApp.Dispatch"), "Serialization failure in ".concat((String) this.payload), bundlerException);
        }
        return null;
    }

    @Override
    public String attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final SequentialExecutor sequentialExecutor = (SequentialExecutor) this.payload;
        // The captured list is copied first, so later changes to it do not alter the futures being
        // waited on.
        final ListFuture listFuture = new ListFuture(new ArrayList((ArrayList) this.callback), false,
                Helpers.directExecutor());
        final TimeoutTask timeoutTask = new TimeoutTask(sequentialExecutor, listFuture, completer, 2);
        // The TimeoutTask is scheduled to run after 5000 ms. Its ScheduledFuture goes into the y_2
        // task, which the list's completion listener runs.
        final ScheduledFuture<?> schedule = ((DelayExecutor) this.scheduler)
                .schedule(timeoutTask, 5000L, TimeUnit.MILLISECONDS);
        final CancelTask cancelTask = new CancelTask(2, listFuture);
        final AbstractResolvableFuture<Void> abstractResolvableFuture = completer.c;
        // A listener running CancelTask is added to the completer's future only when that future
        // is non-null.
        if (abstractResolvableFuture != null) {
            abstractResolvableFuture.addListener(cancelTask, sequentialExecutor);
        }
        final androidx.camera.core.impl.y_2 timeoutCanceller = new androidx.camera.core.impl.y_2(completer, schedule);
        listFuture.addListener(new FutureChains.CallbackRunner(listFuture, timeoutCanceller), sequentialExecutor);
        return "surfaceList";
    }

    @Override
    public Object get() {
        final com.google.firebase.firestore.local.a_2 localStore = (com.google.firebase.firestore.local.a_2) this.callback;
        final RemoteUpdate remoteUpdate = (RemoteUpdate) this.scheduler;
        final PersistenceStore persistence = localStore.a;
        // The sequence number is read once, so every target record updated below gets the same
        // value.
        final long sequenceNumber = persistence.delegate().currentSequence();
        for (final Map.Entry<Integer, TargetUpdate> entry : remoteUpdate.targetChanges.entrySet()) {
            final int intValue = entry.getKey();
            final TargetUpdate change = entry.getValue();
            final SparseArray<TargetRecord> targets = localStore.j;
            final TargetRecord oldTarget = targets.get(intValue);
            // Target ids that have no record in the targets map are skipped entirely, including
            // their added and removed keys.
            if (oldTarget == null) {
                continue;
            }
            localStore.i.addKeys(change.addedDocuments, intValue);
            localStore.i.removeKeys(change.removedDocuments, intValue);
            final TargetRecord updated = oldTarget.withSequenceNumber(sequenceNumber);
            TargetRecord newTarget;
            // A mismatched target loses its resume token: it gets ByteString.EMPTY with
            // Version.NONE. The rebuilt record also takes Version.NONE in its sixth field and null
            // in its last.
            if (remoteUpdate.targetMismatches.containsKey(entry.getKey())) {
                final ByteString empty = ByteString.EMPTY;
                final Version noVersion = Version.NONE;
                newTarget = updated.withResumeToken(empty, noVersion);
                newTarget = new TargetRecord(newTarget.target, newTarget.targetId, newTarget.sequenceNumber,
                        newTarget.purpose, newTarget.snapshotVersion, noVersion, newTarget.resumeToken, null);
            }
            else {
                newTarget = updated;
                // Without a mismatch, the token is replaced only by a non-empty one, paired with
                // the update's snapshot version; an empty token keeps the old one.
                if (!change.resumeToken.isEmpty()) {
                    newTarget = updated.withResumeToken(change.resumeToken, remoteUpdate.snapshotVersion);
                }
            }
            targets.put(intValue, newTarget);
            // The record is put back in the map in every case, but is written through update only
            // when a_2.c(oldTarget, newTarget, change) returns true.
            if (com.google.firebase.firestore.local.a_2.c(oldTarget, newTarget, change)) {
                localStore.i.update(newTarget);
            }
        }
        final Map<DocKey, MutableDocument> updates = remoteUpdate.documentUpdates;
        final Iterator<DocKey> keys = updates.keySet().iterator();
        while (keys.hasNext()) {
            final DocKey docKey = keys.next();
            if (remoteUpdate.resolvedLimboDocuments.contains(docKey)) {
                persistence.delegate().touchDocument(docKey);
            }
        }
        final HashMap map = new HashMap();
        final ArrayList list = new ArrayList();
        final HashSet set = new HashSet();
        final DocumentCache cache = localStore.e;
        final Map existing = cache.getAll(updates.keySet());
        for (final Map.Entry<DocKey, MutableDocument> entry2 : updates.entrySet()) {
            final DocKey key2 = entry2.getKey();
            final MutableDocument mutableDocument = entry2.getValue();
            final MutableDocument mutableDocument2 = (MutableDocument) existing.get(key2);
            // Keys whose a() result differs between the incoming and the existing document are
            // gathered in the set that is passed to the final d call.
            if (mutableDocument.a() != mutableDocument2.a()) {
                set.add(key2);
            }
            // Documents that pass k() and whose c equals Version.NONE are queued for removal, and
            // are still reported in the result map.
            if (mutableDocument.k() && mutableDocument.c.equals(Version.NONE)) {
                list.add(mutableDocument.a);
                map.put(key2, mutableDocument);
            }
            else {
                // Worked case, with m() true on the existing document: an incoming c of 3 against
                // an existing 5 is skipped; an equal c is skipped only if the existing document
                // has neither c() nor b(); and 7 falls through to be added.
                if (mutableDocument2.m() && mutableDocument.c.compareTo(mutableDocument2.c) <= 0 &&
                        (mutableDocument.c.compareTo(mutableDocument2.c) != 0 ||
                                (!(mutableDocument2.c() || mutableDocument2.b()) ))) {
                    Logger.a("LocalStore", "Ignoring outdated watch update for %s." +
                                    "Current version: %s  Watch version: %s", key2, mutableDocument2.c,
                            mutableDocument.c);
                }
                else {
                    // Skipped documents enter neither the cache nor the result map. Added ones are
                    // checked with Verify.check to carry a d other than Version.NONE before
                    // cache.add.
                    Verify.check(!Version.NONE.equals(mutableDocument.d),
                            "Cannot add a document when the remote version is zero");
                    cache.add(mutableDocument, mutableDocument.d);
                    map.put(key2, mutableDocument);
                }
            }
        }
        cache.removeAll(list);
        final Version lastVersion = localStore.i.lastVersion();
        final Version none = Version.NONE;
        final Version version = (Version) this.payload;
        // A payload of Version.NONE leaves the stored version alone. Any other version must not be
        // older than the last stored version before it replaces it.
        if (!version.equals(none)) {
            Verify.check(version.compareTo(lastVersion) >= 0,
                    "Watch stream reverted to previous snapshot?? (%s < %s)", version, lastVersion);
            localStore.i.setLastVersion(version);
        }
        // The combined result comes from the d call on the store's f field, given the
        // changed-document map and the key set.
        return localStore.f.d(map, set);
    }
}
