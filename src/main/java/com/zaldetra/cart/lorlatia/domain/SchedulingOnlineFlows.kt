package com.zaldetra.cart.lorlatia.domain

import app.garage.remote.CarRegistrationRemote
import cart.garage.GarageDealerMaintenanceServices
import cart.garage.RecallState
import com.zaldetra.cart.garage.DealerMaintenanceType
import com.zaldetra.cart.garage.GarageDealerMaintenance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.support.CartBrandFinder

/*
 * SchedulingOnlineInteractor's flows whose Java copies referred to lambda classes the decompiler
 * left out. Each collection makes its request again and emits one value.
 */

/** Registers a car by its plate alone and emits the registration status. */
internal fun SchedulingOnlineInteractor.createCarFlow(plate: String) = flow {
    emit(repository.garageApi.addCar(CarRegistrationRemote("", plate, "", "", "")).toCarResponse())
}

/** The car's recalls: PendingRecalls when a campaign is still incomplete, else NoRecalls. */
internal fun SchedulingOnlineInteractor.fetchCarRecallInfoFlow(plate: String): Flow<RecallState> = flow {
    // The step of FetchCarRecallInfoFlow.kt: a car the recall service doesn't know has no recalls.
    fetchCarRecallInfoFlow(this, plate)
}

/** The model versions of the brand's vehicle list [id], by name. */
internal fun SchedulingOnlineInteractor.fetchCarsModelsFlow(id: Int) = flow {
    val models = repository.garageMvsApi
        .filterModels(CartBrandFinder.findCartBrand().brandName, id, "BR", true)
    // Sorted by name (as FetchCarsModelsFlow does).
    emit(models.flatMap { it.toCarModelVersions() }.map { it as com.zaldetra.cart.garage.CarModelVersion }.sortedWith(ModelVersionComparator()))
}

/** The dealer maintenance services, as FetchDealerMaintenanceServicesFlow emits them. */
internal fun SchedulingOnlineInteractor.fetchDealerMaintenanceServicesFlow(): Flow<GarageDealerMaintenanceServices> = flow {
    fetchDealerMaintenanceServicesFlow(this)
}
