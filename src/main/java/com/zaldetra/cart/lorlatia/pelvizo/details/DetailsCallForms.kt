package com.zaldetra.cart.lorlatia.pelvizo.details

import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import app.timeslot.ServiceOrProductDetails
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.lorlatia.domain.ConnectivityInteractorImpl
import kotlinx.coroutines.flow.Flow
import user3.User
import user3.UserRepository2

/*
 * The names the details screen's loader and logger call, for the interactor, user repository and
 * analytics members that hold them.
 */

/** The store offer's details: [ConnectivityInteractorImpl.getOfferInfo] for the dealer [key] and offer [type]. */
@Suppress("UNCHECKED_CAST")
internal fun ConnectivityInteractorImpl.getDetailsInfo(key: String, type: String): Flow<ServiceOrProductDetails> =
    getOfferInfo(key, type) as Flow<ServiceOrProductDetails>

/** The signed-in user, or null. */
internal suspend fun UserRepository2.getCurrentUser(): User? = getUser()

/** Logs [event] to Firebase with [params]. */
internal fun AnalyticsContract.logEvent(event: FirebaseEvents, params: List<FirebaseEventParam>) =
    logFirebase(event, params)
