/*
 * Wraps a BufferedChannel in a coroutine that is itself a channel: every channel operation goes
 * straight to the wrapped channel, and cancelling the coroutine also cancels the channel.
 */
package channel

import kotlinx.coroutines.AbstractCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectClause1

open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    val channel: BufferedChannel<E>
) : AbstractCoroutine<Unit>(parentContext, true), Channel<E> {

    /**
     * Cancels the channel with the same cause (true selects cancel) before cancelling the
     * coroutine itself.
     */
    final override fun cancelInternal(cause: CancellationException) {
        channel.closeOrCancelImpl(cause, true)
        cancelCoroutine(cause)
    }
    /**
     * Repeated calls return early once cancelled; a null cause becomes a JobCancellationException
     * that points at this coroutine.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    final override suspend fun receive(): E = channel.receive()
    final override suspend fun send(element: E) = channel.send(element)
    final override val onReceive: SelectClause1
        get() = channel.onReceive
    /**
     * Each call creates a new iterator over the channel.
     */
    final override fun iterator(): ChannelIterator<E> = channel.BufferedChannelIterator()
    final override suspend fun awaitHasNext(): ChannelResult<E> = channel.receiveCatching()
    final override fun poll(): ChannelResult<E> = channel.tryReceive()
    /**
     * Passing false closes the channel instead of cancelling it, unlike cancelInternal.
     */
    final override fun close(cause: Throwable?): Boolean = channel.closeOrCancelImpl(cause, false)
    final override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }
    final override fun trySend(element: E): ChannelResult<Unit> = channel.trySend(element)
    final override val isClosedForSend: Boolean
        get() = channel.isClosedForSend
}
