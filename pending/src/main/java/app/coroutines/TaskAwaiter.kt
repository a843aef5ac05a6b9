/*
 * Suspends until a Play Services Task finishes and returns its result, or throws its exception; a
 * task that is already complete is answered without suspending.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.ContinuationResumer
import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T = if (isComplete) {
    val e = exception
    if (e == null) {
        // A cancelled task carries no exception, so cancellation is checked only after the
        // exception.
        if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
        else result
    } else {
        throw e
    }
} else {
    // Only reached for unfinished tasks; a ContinuationResumer wraps the continuation.
    suspendCancellableCoroutine<T> { cont ->
        addOnCompleteListener(
            TaskCompletionListener,
            ContinuationResumer(cont)
        )
    }
}
