/*
 * Decides whether to show the cart deprecation alert. Brands other than CART always get a single
 * false. Otherwise the user's contexts for the device's platform are mapped to whether any of them
 * carries the CART_MIGRATION event.
 */
package com.zaldetra.cart.user.usecase

import ui.support.CartBrandFinder
import com.zaldetra.cart.model.Brand
import app.device.provider.DeviceTypeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import user3.UserRepository2 as UserRepository

class ShouldShowCartDeprecatedAlertUseCase(
    private val provideCartDeviceTypeService: DeviceTypeProvider,
    private val userRepository: UserRepository
) {
    suspend fun shouldShowAlert(): Flow<Boolean> {
        if (CartBrandFinder.findCartBrand() != Brand.CART) {
            return flowOf(false)
        }

        val platform = provideCartDeviceTypeService.getDeviceType().platform
        return userRepository
            .getUserContexts(platform)
            .map { contexts -> contexts.any { it.event == "CART_MIGRATION" } }
    }
}
