/*
 * Adapts one target to many callback roles, and only accept consults type. Type 0 stores a
 * campaigns response as an InAppMessagingState's pending event; other types register the trigger
 * event names found in the response. The other methods start a topic sync, emit a card-added event
 * from an activity result, mark a stream complete, copy a task outcome into a CompletionSource,
 * and chain an activation step after both config stores load.
 */
package app.bootstrap;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.CameraX;

import com.zaldetra.cart.legal.aldavo.payment.WalletFlowManager;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.HashSet;
import java.util.Iterator;

import campaigns.CampaignsResponse;
import com.google.common.util.concurrent.ListenableFuture;
import functional.Action;
import functional.Consumer;
import futures.AsyncFunction;
import messaging.TopicSubscriber;
import remoteconfig.ActivationContinuation;
import remoteconfig.ConfigActivator;
import support.Logging;
import tasks.CompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import tasks.TaskUtils;
import triggers.TriggeringCondition;

public final class EventHandler implements Consumer, Action, ActivityResultCallback, Continuation, OnSuccessListener,
        AsyncFunction, SuccessContinuation {
    public final int type;
    public final Object target;

    public EventHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object arg1) {
        int type = this.type;
        CampaignsResponse response = (CampaignsResponse) arg1;
        switch (type) {
            case 0:
                ((InAppMessagingState) this.target).pendingEvent = response;
                return;
            default:
                {
                    ActivityManagerHelper helper = (ActivityManagerHelper) this.target;
                    // The HashSet drops duplicates, so three messages that all name purchase
                    // register purchase once; empty names are skipped.
                    HashSet set = new HashSet<>();
                    Iterator iterator = response.getMessages().iterator();
                    while (iterator.hasNext()) {
                        for (TriggeringCondition condition : (com.google.protobuf.v_2.e_2<TriggeringCondition>) ((CampaignProto$ThickContent) iterator.next())
                                .Q()) {
                            if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                                set.add(condition.getEvent().getName());
                            }
                        }
                    }
                    if (set.size() > 50) {
                        Logging.warn("Too many contextual triggers defined - limiting to 50");
                    }
                    Logging.debug("Updating contextual triggers for the following analytics events: " + set);
                    // The names are registered in a single call, after every message has been
                    // scanned.
                    helper.analyticsHandle.registerEventNames(set);
                    return;
                }
        }
    }

    @Override
    public ListenableFuture apply(Object p1) {
        return ((CameraX) this.target).j;
    }

    @Override
    public void onSuccess(Object p1) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) p1;
        // A sync starts only when a topic operation is queued and none is running; syncing is read
        // inside the subscriber's monitor, and a zero delay starts the sync at once.
        if (messaging.g.a() && subscriber.store.peekTopicOperation() != null) {
            boolean syncing;
            synchronized (subscriber) {
                syncing = subscriber.syncing;
            }
            if (!syncing) {
                subscriber.syncWithDelay(0L);
            }
        }
    }

    @Override
    public void onActivityResult(Object p1) {
        ActivityResult result = (ActivityResult) p1;
        WalletFlowManager manager = (WalletFlowManager) this.target;
        if (result.a == -1) {
            Intent data = result.b;
            // Without result data or without the card extra, the result is ignored and no event is
            // emitted; a card that is found is reported as CardAdded with its flag set to true.
            if (data != null) {
                RegisteredCreditCard card = (RegisteredCreditCard) data.getParcelableExtra("keys.addCreditCard.request");
                if (card != null) {
                    WalletFlowManager.Event.CardAdded event = new WalletFlowManager.Event.CardAdded(card, true);
                    manager.events.emit(event);
                }
            }
        }
    }

    @Override
    public void run() {
        ((StreamState) this.target).completed = true;
    }

    @Override
    public Object then(Task task) {
        // Unlike the router's version, this uses setResult and setException; a failed task with no
        // exception, such as a cancelled one, leaves the source as it is.
        boolean successful = task.isSuccessful();
        CompletionSource source = (CompletionSource) this.target;
        if (successful) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    @Override
    public Task then(Object obj) {
        // The incoming result is not read: this reloads both stores, with the active store at
        // index 0 and the fetched store at index 1.
        Task[] pending = new Task[2];
        ConfigActivator activator = (ConfigActivator) this.target;
        Task activeTask = pending[0] = activator.activeStore.get();
        Task fetchedTask = pending[1] = activator.fetchedStore.get();
        // The combined task waits for both loads; the continuation gets each original task so it
        // can check them one by one, and it runs on the activator's executor.
        Task allTask = TaskUtils.whenAllComplete(pending);
        ActivationContinuation continuation = new ActivationContinuation(activator, activeTask, fetchedTask);
        return allTask.continueWithTask(activator.executor, continuation);
    }
}
