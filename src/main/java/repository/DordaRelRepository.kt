package repository

import kotlinx.coroutines.flow.Flow
import tag.delivery.DordaRel

/** Orders physical toll tags for delivery. */
interface DordaRelRepository {
    /** Registers the delivery address first when it has no id; the flow sends the order and emits its number. */
    suspend fun requestTag(dordaRel: DordaRel, deviceFingerPrint: String): Flow<Int>
}
