/*
 * Runs a dispatched continuation as a scheduler task. run() takes the stored state from the
 * subclass through takeState(), chooses success, failure or cancellation, and resumes the
 * delegate's continuation inside that continuation's thread context. Subclasses supply
 * getDelegate() and takeState(), and may override onCancellation and the two result extractors.
 * Any throwable that escapes this path is not rethrown; it is reported once through
 * handleFatalException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package jobs

import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.handleCoroutineException

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

import kotlinx.coroutines.scheduling.Task

abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {
    /**
     * Must return a DispatchedContinuation, because run() casts it to one; its context is also
     * where handleFatalException sends its report.
     */
    abstract fun getDelegate(): Continuation<T>

    /**
     * Called once per run(), before the outcome is chosen; its result is passed to
     * getExceptionalResult, then to onCancellation or getSuccessfulResult.
     */
    abstract fun takeState(): Any?

    public open fun onCancellation(state: Any?, closeError: CancellationException?) { }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    public override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val outerContext = continuation.context
            // Installs the continuation's thread-context elements; oldValue is kept so that
            // exactly this change can be undone in the finally block.
            val oldValue = updateThreadContext(outerContext, countOrElement)
            // An undispatched completion is looked up only when elements were really installed;
            // with NO_THREAD_ELEMENTS there is nothing to hand over.
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(outerContext, oldValue) else null
            try {
                val context = continuation.context
                val state = takeState()
                val cause = getExceptionalResult(state)
                // An exceptional result takes precedence over cancellation.
                val job = if (cause == null && resumeMode.isCancellableMode) context[Job.Key] else null
                // For example, if a cancellable resume carries a normal value but the job was
                // cancelled in the meantime, onCancellation receives that value and the
                // continuation resumes with the job's CancellationException instead.
                if (job != null && !job.isActive) {
                    val cause = job.cancellationException
                    onCancellation(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (cause != null) continuation.resumeWith(Result.failure(cause))
                    else continuation.resume(getSuccessfulResult(state))
                }
            } finally {
                // When an undispatched completion exists and returns false, the restore is left to
                // it; otherwise the context is restored here, even if resuming threw.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(outerContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Indicates an error in the underlying machinery
            fatalException = e
        }

        // Fails only when the task context is missing
        val result = runCatching { taskContext.javaClass }
        handleFatalException(fatalException, result.exceptionOrNull())
    }

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        // When both steps failed, the finally error is attached as suppressed, so a single report
        // carries both.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        // cause!! cannot throw here, because the early return already excluded the case where both
        // are null.
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause!!)
        handleCoroutineException(getDelegate().context, reason)
    }

    @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T =
            state as T

    /**
     * Returns null for any state that is not CompletedExceptionally, including a null state, and
     * run() then treats that state as a success.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
            (state as? CompletedExceptionally)?.cause

}
