/*
 * Narrows each list of dashboard cards from DashboardRepository, first by required features and
 * then by whether the card is offered on the current device type. A card passes the first step
 * when it lists no required features or when at least one of them appears in excludedServices. The
 * device type is then mapped to a DashboardCardAvailability value that the card's availability
 * must contain.
 */
package com.zaldetra.cart.mobile.domain.interactor

import app.device.provider.DeviceTypeProvider
import com.zaldetra.cart.mobile.data.repository.DashboardRepository
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCardAvailability
import com.zaldetra.cart.provider.device.model.CartDeviceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import user3.UserRepository2 as UserRepository
class DashboardInteractor(
    private val servicesRepository: DashboardRepository,
    private val configRepository: UserRepository,
    private val deviceTypeProvider: DeviceTypeProvider
) {
    suspend fun loadServices(language: String): Flow<List<DashboardCard>> {
        return servicesRepository.loadDashboardCards(language).map { dashboardCards ->
            val featureFiltered = dashboardCards.filter {
                it.requiredFeatures.isNullOrEmpty() || it.requiredFeatures.any { requiredFeature ->
                    excludedServices.contains(
                        requiredFeature
                    )
                }
            }
            // This is read inside map, so every new list emitted upstream uses the device type
            // current at that moment.
            val deviceType = deviceTypeProvider.getDeviceType()
            featureFiltered
                .filter {
                    val type = when (deviceType) {
                        CartDeviceType.MOBILE -> DashboardCardAvailability.MOBILE
                        // Both car device types share the HEADUNIT availability.
                        CartDeviceType.AUTO -> DashboardCardAvailability.HEADUNIT
                        CartDeviceType.AUTOMOTIVE -> DashboardCardAvailability.HEADUNIT
                    }
                    it.availability.contains(type)
                }
        }
    }

    private companion object {
        val excludedServices = listOf(
            "quaderen",
            "loyalty",
            "peugeot-lions",
            "jeep-wave",
            "ram-society",
            "fiat-lovers",
            "pelvizo",
            "smart-manual",
            "onboarding-alert"
        )
    }
}
