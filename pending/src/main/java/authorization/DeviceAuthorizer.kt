package authorization

import app.identity.IdGeneratorBase
import profiling2.ProfilingState

/** Profiles the device for the anti-fraud check before a card is saved or charged. */
interface DeviceAuthorizer {
    suspend fun authorize(requestIdGenerator: IdGeneratorBase): ProfilingState

    suspend fun authorize(requestIdGenerator: IdGeneratorBase, resultListener: (ProfilingState) -> Any?)
}
