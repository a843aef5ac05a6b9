/*
 * The receiving side of a channel, with suspending receive, a select clause, iteration, and the
 * non-suspending poll, whose outcome comes wrapped in ChannelResult.
 */
package channel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.channels.ChannelResult

interface ReceiveChannel<out E> {
    public fun cancel(cause: CancellationException?)

    suspend fun receive(): E

    val onReceive: SelectClause1<E>

    operator fun iterator(): ChannelIterator<E>

    suspend fun awaitHasNext(): ChannelResult<E>

    fun poll(): ChannelResult<E>
}
