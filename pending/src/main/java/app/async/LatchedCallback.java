/*
 * Bridges a Play services Task completion to an app Callback: a failed task goes to onError, and a
 * successful one to onSuccess with the AuthResult fixed at construction. When awaitThread is set,
 * success is held back until a background AwaitRunnable counts down a latch or two seconds pass,
 * whichever comes first.
 */
package app.async;

import auth.AppExecutors;
import auth.AuthResult;
import callbacks.Callback;
import runnables.AwaitRunnable;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class LatchedCallback implements OnCompleteListener {
    public final AuthRepository source;
    public final Callback callback;
    public final boolean awaitThread;
    public final AuthResult result;

    public LatchedCallback(AuthRepository authRepository, Callback callback, boolean awaitThread, AuthResult result) {
        this.source = authRepository;
        this.callback = callback;
        this.awaitThread = awaitThread;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        // A null exception from the task counts as success, so completion without an error leads
        // to onSuccess.
        onFailure(task.getException());
    }

    public final void onFailure(Exception exception) {
        AuthRepository authRepository = this.source;
        // Throws NullPointerException here when source is null, before either callback runs.
        authRepository.getClass();
        Callback callback = this.callback;
        if (exception != null) {
            callback.onError(exception);
            return;
        }
        if (this.awaitThread) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The new thread gets the repository and the latch; only its countdown can end the
            // wait below early.
            new Thread(new AwaitRunnable(4, authRepository, countDownLatch)).start();
            ExecutorService executorService = AppExecutors.executor;
            long nanos = TimeUnit.SECONDS.toNanos(2L);
            long deadline = System.nanoTime() + nanos;
            boolean interrupted = false;
            // Wait up to two seconds without giving up on interrupts; the interrupt flag is restored afterwards.
            while (true) {
                try {
                    countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException ignored) {
                    interrupted = true;
                    // The remainder is recomputed from the fixed deadline, so repeated interrupts
                    // cannot stretch the total wait past two seconds; a non-positive remainder
                    // makes the next await return at once.
                    nanos = deadline - System.nanoTime();
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs whether the latch reached zero or the wait timed out, because await's boolean
        // result is not checked.
        callback.onSuccess(this.result);
    }
}
