package jobs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the repositories move blocking work to: Dispatchers.IO, under the names callers use. */
object IoDispatcher {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
    val io: CoroutineDispatcher get() = IO
    @JvmField
    val dispatcher: CoroutineDispatcher = IO
}
