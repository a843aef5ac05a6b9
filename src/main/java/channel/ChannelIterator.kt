/*
 * Suspending iterator: hasNext may suspend, while next returns without suspending.
 */
package channel

interface ChannelIterator<out E> {
    suspend fun hasNext(): Boolean

    operator fun `next`(): E
}
