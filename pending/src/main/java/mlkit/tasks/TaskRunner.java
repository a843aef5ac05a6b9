/*
 * Runs one callable for a task. It initializes the host's context once, calls the callable, and
 * passes the result or exception to the completer. The cancellation token is checked before and
 * after each step.
 */
package mlkit.tasks;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import providers.LazyContextProvider;

import tasks.CancellationCallback;
import com.google.android.gms.tasks.CancellationToken;
import tasks.TaskCompleter;

/**
 * Runs a task, performing side effects like:
 *  - reporting a cancellation to the cancellation callback instead of running or completing.
 *  - initializing the host once before the first task.
 */
public final class TaskRunner implements Runnable {
    public final ContextProvider host;
    public final CancellationToken cancelToken;
    public final CancellationCallback cancelHandler;
    public final Callable task;
    public final TaskCompleter completer;

    public TaskRunner(
            ContextProvider host,
            CancellationToken cancelToken,
            CancellationCallback cancelHandler,
            Callable task,
            TaskCompleter completer
    ) {
        this.host = host;
        this.cancelToken = cancelToken;
        this.cancelHandler = cancelHandler;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ContextProvider host = this.host;
        CancellationToken cancelToken = this.cancelToken;
        CancellationCallback cancelHandler = this.cancelHandler;
        Callable task = this.task;
        TaskCompleter completer = this.completer;

        // A cancelled run calls onCancelled and never touches the completer, here and at every
        // later check.
        if (cancelToken.signal.isCancelled()) {
            cancelHandler.onCancelled();
            return;
        }

        try {
            Object result;
            try {

                // A host that is not yet initialized must be a LazyContextProvider. The flag is
                // set only after the context load returns, so a load that throws leaves it false
                // for the next run.
                if (!host.initialized.get()) {
                    LazyContextProvider lazyHost = (LazyContextProvider) host;
                    synchronized (lazyHost) {
                        lazyHost.context = lazyHost.loader.zzc();
                    }
                    host.initialized.set(true);
                }

                if (cancelToken.signal.isCancelled()) {
                    cancelHandler.onCancelled();
                    return;
                }

                result = task.call();

            } catch (RuntimeException e) {
                // Rewrap the RuntimeException into MLKit exception
                throw new MlKitException("Internal error has occurred when executing ML Kit" + " tasks", e);
            }

            if (cancelToken.signal.isCancelled()) {
                cancelHandler.onCancelled();
                return;
            }

            completer.setResult(result);

        } catch (Exception e) {
            // Cancellation takes precedence even on failure, so a cancelled task reports
            // cancellation rather than its exception.
            if (cancelToken.signal.isCancelled()) {
                cancelHandler.onCancelled();
                return;
            }
            completer.setException(e);
        }


    }
}
