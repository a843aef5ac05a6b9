/*
 * Defines a job as a coroutine context element found under Key, with lifecycle flags, start,
 * cancel and join, a parent link, child attachment, and completion callbacks that return
 * disposable handles.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package jobs

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobSupport

interface Job : CoroutineContext.Element {

    public object Key : CoroutineContext.Key<Job>

    public fun start(): Boolean

    public val isActive: Boolean

    public val isCompleting: Boolean

    public val isCancelled: Boolean

    public fun cancel(cause: CancellationException?)

    public suspend fun join()


    public val cancellationException: CancellationException


    public val parent : Job?


    public fun attachChild(child: JobSupport): ChildHandle


    /**
     * With the defaults, the handler is registered for completion rather than for cancelling, and
     * invokeImmediately is true.
     */
    public fun invokeOnCompletion(onCancelling: Boolean = false, invokeImmediately: Boolean = true, handler: (Throwable?) -> Unit): DisposableHandle

}
