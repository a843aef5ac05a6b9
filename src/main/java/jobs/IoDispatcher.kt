package jobs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Missing from the first commit; written from its callers: the dispatcher repositories run their I/O on. */
object IoDispatcher {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
