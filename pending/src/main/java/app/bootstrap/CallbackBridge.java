/*
 * Adapts one target object to several callback interfaces. Each method casts target to the type
 * its role needs, so an instance only works for the callback it was built for. The roles are:
 * resetting a ContentStore's cached flow, forwarding a success or a failure, handing a future's
 * completer to a runnable on a controller's executor, cancelling a scheduled future when a task
 * ends, and turning a reply bundle into a token string.
 */
package app.bootstrap;

import android.os.Bundle;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

import control.SessionController;
import dispatch.CallbackDispatcher;
import functional.Consumer;
import operators.EmptySource;
import reactive.Deferred;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import workers.IndexedRunnable;

public final class CallbackBridge implements Consumer, Continuation, OnCompleteListener, OnFailureListener, OnSuccessListener,
        CallbackToFutureAdapter.Resolver {
    public final Object target;

    public CallbackBridge(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object arg1) {
        ((ContentStore) this.target).contentFlow = (Deferred<RateLimits>) (Deferred) EmptySource.INSTANCE;
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, exception);
    }

    @Override
    public void onSuccess(Object object) {
        ((CallbackDispatcher) this.target).deliver(object);
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The future is resolved by handing the completer to a runnable on the controller's
        // executor, and this method returns at once; the returned string is the debug tag that
        // CallbackToFutureAdapter attaches to the future.
        SessionController controller = (SessionController) this.target;
        IndexedRunnable update = new IndexedRunnable(4, controller, completer);
        controller.executor.execute(update);
        return "updateSessionConfigAsync";
    }

    /**
     * Runs whatever the task's outcome; cancel(false) lets a run already in progress finish rather
     * than interrupting it.
     */
    @Override
    public void onComplete(Task unused) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public Object then(Task task) {
        // Reply rules, in order: registration_id wins, then unregistered. With neither, error RST
        // becomes INSTANCE_ID_RESET, any other error becomes its own message, and a bundle with
        // none of the three is logged and reported as SERVICE_NOT_AVAILABLE. For example, a bundle
        // holding only error=X fails with IOException X.
        try {
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // The new Throwable puts the caller's stack in the log entry.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            // Failures thrown by getResult are caught here too and rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
