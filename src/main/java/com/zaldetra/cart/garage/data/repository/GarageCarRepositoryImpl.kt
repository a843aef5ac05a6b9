/*
 * Exposes garage data (the cars, their details and recalls, registration and deletion) as cold
 * Flows that mostly hand the work to helper functions, passing this repository as the context they
 * use. Every Flow except the plate lookup is moved onto Dispatchers.IO, so network and storage
 * calls leave the collector's thread. Whether a car's recall banner was already seen is kept in
 * SharedPreferences under a per-car key. setRecallBannerAlreadySeen writes that flag and
 * getCarRecallInfo reads it, then combines it with remote recall and campaign data.
 */
package com.zaldetra.cart.garage.data.repository

import web.CartApi
import android.content.SharedPreferences
import androidx.core.content.edit
import cart.garage.CarApi
import cart.garage.RecallApi
import ui.support.CartBrandFinder.findCartBrand
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRecallCampaign
import com.zaldetra.cart.garage.CarRecallInfo
import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import cart.garage.RegisteredCarStatus
import app.analytics3.AnalyticsContract
import app.aem.DataProvider
import app.garage.service.GarageCarService

/**
 * Prefix for the per-car flag key: a car with id 42 uses "recall_banner_already_seen_42".
 */
private const val RECALL_BANNER_ALREADY_SEEN = "recall_banner_already_seen_"

class GarageCarRepositoryImpl(
    val aemApi: CartApi,
    val garageApi: CarApi,
    private val garageRecallApi: RecallApi,
    private val logService: AnalyticsContract,
    private val sharedPreferences: SharedPreferences,
    private val aemRecallCampaignResponseMapper: DataProvider
) : GarageCarService {

    /**
     * flatMapMerge is a preview API, so the opt-in is needed to use it.
     */
    @OptIn(FlowPreview::class)
    override fun loadCars(): Flow<List<Car>> {
        // Each emitted response is expanded with its recall info, and flatMapMerge runs these
        // inner flows concurrently, so results can arrive out of order.
        val findCarsFlow = flow {
            findCarsFlow(this@GarageCarRepositoryImpl)
        }.flatMapMerge { response ->
                // Load recall info for the given car
                carWithRecallInfoFlow(response)
        }
        // The merged per-car flow is handed to a helper that gathers it into the emitted list.
        return flow {
            findCarsListFlow(findCarsFlow)
        }.flowOn(Dispatchers.IO)
    }

    override fun deleteCar(car: Car) = flow {
        deleteCarFlow(this@GarageCarRepositoryImpl, car)
    }.flowOn(Dispatchers.IO)

    override fun getRecallDetails(campaign: CarRecallCampaign) =
        flow {
            findCarRecallCampaignDetailsFlow(this@GarageCarRepositoryImpl, campaign)
        }.flowOn(Dispatchers.IO)

    override fun setRecallBannerAlreadySeen(car: Car) {
        // The core-ktx edit block applies the change asynchronously by default.
        sharedPreferences.edit { putBoolean("${RECALL_BANNER_ALREADY_SEEN}${car.id}", true) }
    }

    override fun getCarDetails(car: Car) = flow {
        // Get car details
        findCarDetailsFlow(this@GarageCarRepositoryImpl, car)
    }.flowOn(Dispatchers.IO)

    override fun registerCar(registration: CarRegistration): Flow<RegisteredCarStatus> = flow {
        // Registration request
        registerCarOnGarageFlow(this@GarageCarRepositoryImpl, registration)
    }.flowOn(Dispatchers.IO)

    /**
     * There is no flowOn here, so the lookup runs in the collector's own context.
     */
    override fun loadRecallStatus(plate: String) = flow {
        fetchVinByPlateFlow(this@GarageCarRepositoryImpl, plate)
    }

    /**
     * Runs four steps (fetch recall, map, fetch campaigns, join) and returns null if any step
     * fails after logging it. The return null inside each let is a non-local return that exits
     * this whole function.
     */
    suspend fun getCarRecallInfo(car: Car): CarRecallInfo? {
        // Load associated recall
        return try {
            garageRecallApi
                .getRecallInfo(findCartBrand().flavorName, car.chassis)
        } catch (e: Exception) {
            logService.logError(e) // Log error
            // Return null as recall are not available
            return null
        }.let {
            // Map to mobile model
            try {
                // The stored seen flag defaults to false for cars that were never marked.
                it.toCarRecallInfo(
                    sharedPreferences.getBoolean(
                        "$RECALL_BANNER_ALREADY_SEEN${car.id}",
                        false
                    )
                )
            } catch (e: Exception) {
                logService.logError(e) // Log error
                // Return null as recall details are not available
                return null
            }
        }.let { info ->
            // Load campaign details for the campaigns of the recall info
            try {
                // One request covers all campaign ids of this recall.
                garageRecallApi.getRecallCampaigns(
                    findCartBrand().flavorName,
                    info.recallCampaigns.map { campaign -> campaign.id }
                )
            } catch (e: Exception) {
                logService.logError(e) // Log error
                // Return null as campaign details are not available
                return null
            }.let { campaignDetails ->
                // Map campaigns details
                try {
                    // Each campaign takes the description of the first detail with the same id;
                    // with campaigns A and B and details only for A, B gets an empty description.
                    info.recallCampaigns.map { campaign ->
                        CarRecallCampaign(
                            campaign.id,
                            campaignDetails
                                .firstOrNull { recall -> recall.campaignId == campaign.id }
                                ?.description.orEmpty(),
                            campaign.type,
                            campaign.status,
                            campaign.createdAt
                        )
                    }.let { campaigns ->
                        // Return the final association
                        CarRecallInfo(
                            info.modelCode,
                            info.chassisNumber,
                            campaigns,
                            info.alreadySeenRecallBanner
                        )
                    }
                } catch (e: Exception) {
                    // Here null is the value of the expression, which becomes the function's
                    // result.
                    logService.logError(e) // Log error
                    // Return null as campaign could not be associated
                    null
                }
            }
        }
    }
}
