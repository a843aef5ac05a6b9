/*
 * Routes callbacks from several sources to one target, cast to whatever type the called method
 * needs. Only accept looks at type, choosing between clearing an InAppMessagingState's pending
 * event and updating an InstallState from a campaigns fetch. The other methods handle image
 * arrival under the reader handler's lock, push failures to an emitter, turn car sensor readings
 * into moving or stopped drive events, forward bundles, and copy task outcomes into a
 * CompletionSource.
 */
package app.bootstrap;

import android.os.Bundle;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.car.app.utils.RemoteUtils;

import com.zaldetra.cart.mobile.auto.carmanager.events.DriveEvent;
import com.zaldetra.cart.mobile.auto.carmanager.events.DriveEventSource;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import analytics.BundleForwarder;
import app.car.monitor.CarMonitor;
import app.typed.TypedSource;
import app.typed.TypedValueArray;
import camera.ImageReaderHandler;
import campaigns.CampaignsResponse;
import drive.DriveMonitor;
import events.BundleReceiver;
import functional.Consumer;
import log.AppLog;
import io.reactivex.Emitter;
import support.Logging;
import tasks.CompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class CallbackRouter implements Consumer, OnFailureListener, BundleReceiver, Continuation, RemoteUtils.a_2,
        TypedSource.Callback, ImageReaderProxy.OnImageAvailableListener {
    public final int type;
    public final Object target;

    public CallbackRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        ImageReaderHandler handler = (ImageReaderHandler) this.target;
        // Holding handler.lock keeps this delivery from running alongside other code that
        // synchronizes on the same lock.
        synchronized (handler.lock) {
            handler.onImageIncoming(reader);
        }
    }

    @Override
    public void accept(Object arg1) {
        switch (this.type) {
            // Type 0 clears the pending event; any other type treats arg1 as a CampaignsResponse.
            case 0:
                ((InAppMessagingState) this.target).pendingEvent = null;
                return;
            default:
                {
                    CampaignsResponse response = (CampaignsResponse) arg1;
                    InstallState state = (InstallState) this.target;
                    // Once the device is flagged as a test device the whole block is skipped, so
                    // launchCount also stops growing.
                    if (!state.testDevice) {
                        // The counter only advances while freshInstall holds, because && skips the
                        // increment otherwise; starting at 0, the fifth call makes it 5, which
                        // flips the flag and saves it.
                        boolean freshInstall = state.freshInstall;
                        FlagStore flags = state.storage;
                        // A fresh install stops counting as fresh after five fetches.
                        if (freshInstall && ++state.launchCount >= 5) {
                            state.freshInstall = false;
                            flags.saveFlag("fresh_install", false);
                        }
                        // Marks the device as a test device once any test campaign is received.
                        Iterator iterator = response.getMessages().iterator();
                        // The loop returns as soon as the messages run out; only a message whose
                        // N() check passes breaks out to the flagging lines below, and the first
                        // such message is enough.
                        do {
                            if (!iterator.hasNext()) {
                                return;
                            }
                        } while (!((CampaignProto$ThickContent) iterator.next()).N());
                        state.testDevice = true;
                        flags.saveFlag("test_device", true);
                        Logging.warn("Setting this device as a test device");
                    }
                    return;
                }
        }
    }

    @Override
    public void onFailure(Exception p1) {
        Emitter emitter = (Emitter) this.target;
        // The failure is sent as an error, and then completion is signalled as well.
        emitter.onError(p1);
        emitter.onComplete();
    }

    @Override
    public Object c() {
        androidx.car.app.utils.l_2.a();
        androidx.car.app.utils.l_2.a();
        throw null;
    }

    @Override
    public void onArrayReady(TypedValueArray value) {
        DriveEventSource source = (DriveEventSource) this.target;
        int sensorType = value.type;
        // Only sensor type 11 is accepted; any other reading throws before anything is dispatched.
        if (sensorType != 11) {
            throw new UnsupportedOperationException(String.format("Invalid sensor type: expected %d, got %d",
                    Integer.valueOf(11), Integer.valueOf(sensorType)));
        }
        int flags = value.values[0];
        DriveEvent event;
        // Bit value 2 of the first value picks the event: 3 gives 3&2=2, so MOVING; 1 gives 0, so
        // STOPPED.
        if (2 == (flags & 2)) {
            event = DriveEvent.MOVING;
        } else {
            event = DriveEvent.STOPPED;
        }
        CarMonitor monitor = source.monitor;
        AppLog.logger.info("New DriveEvent from car: " + event);
        switch (event) {
            case MOVING:
                {
                    DriveMonitor.Listener listener = monitor.listener;
                    // With no listener registered, the event is only logged.
                    if (listener != null) {
                        listener.onMoving();
                    }
                    break;
                }
            case STOPPED:
                {
                    DriveMonitor.Listener listener = monitor.listener;
                    if (listener != null) {
                        listener.onStopped();
                    }
                    break;
                }
            // Reached only for a DriveEvent constant other than the two assigned above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBundle(Bundle p1) {
        ((BundleForwarder) this.target).receiver.receive(p1);
    }

    @Override
    public Object then(Task task) {
        // A task that failed with no exception, as a cancelled task does, leaves the source
        // untouched; the return value is always null.
        boolean successful = task.isSuccessful();
        CompletionSource source = (CompletionSource) this.target;
        if (successful) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
