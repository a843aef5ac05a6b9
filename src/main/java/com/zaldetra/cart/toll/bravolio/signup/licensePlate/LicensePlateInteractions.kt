package com.zaldetra.cart.toll.bravolio.signup.licensePlate

import app.navigation.NavControllerFinder
import app.garage.register.LicensePlateChecker
import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.lorlatia.domain.models.LicensePlateValidationState
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import license.plate.domain.DefaultLicensePlateValidator
import plate.LicensePlateChangeRequestBody
import retrofit2.Response

/*
 * Used by LicensePlateViewModel, which calls the plate
 * interactor with the members below (the interactor takes a request body and names
 * the lookup checkPlateAvailabity). The plate rules are the garage's (LicensePlateChecker over the
 * default validator).
 */

/** Changes the registered plate [licensePlate] to [licensePlateToUpdate] (what the user typed). */
fun LicensePlateInteractor.changeLicensePlate(licensePlate: String?, licensePlateToUpdate: String?): Flow<Response<Unit>> =
    changeLicensePlate(LicensePlateChangeRequestBody(licensePlate, licensePlateToUpdate))

/** Whether the plate can be registered: the back end's registration answer for it. */
fun LicensePlateInteractor.checkPlateAvailability(licensePlate: String?): Flow<RegisteredCarStatus> =
    checkPlateAvailabity(licensePlate.orEmpty()).map { it as RegisteredCarStatus }

/** The input as the garage judges it: still being typed, a valid plate, or not a plate. */
@Suppress("UnusedReceiverParameter")
fun LicensePlateInteractor.validateLicensePlate(licensePlate: String?): LicensePlateValidationState =
    LicensePlateChecker(DefaultLicensePlateValidator(), NavControllerFinder()).validate(licensePlate.orEmpty())

/** The plate in upper case letters and digits only. */
@Suppress("UnusedReceiverParameter")
fun LicensePlateInteractor.normalizeLicensePlate(licensePlate: String): String = NavControllerFinder.normalize(licensePlate)
