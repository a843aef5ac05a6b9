/*
 * Fetches the store record for the current cart brand flavor and turns it into one home UI model
 * for the connectivity screen. getConnectivityHome returns a cold flow, so nothing is fetched
 * until it is collected; each collection makes one fetch, picks a banner URL and emits one model.
 * secondary simply forwards to the repository.
 */
package com.zaldetra.cart.connectivity.domain

import app.remote.api.StoresApi
import com.zaldetra.cart.connectivity.model.ConnectivityHomeUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.support.CartBrandFinder
import com.zaldetra.cart.connectivity.data.ConnectivityRepositoryImpl

class ConnectivityInteractorImpl (
    private val productServicesService: StoresApi,
    private val repository: ConnectivityRepositoryImpl,
) : ConnectivityInteractor {
    /**
     * A custom getter, so every read calls repository.getConnectivityInfo() again and nothing is
     * cached here.
     */
    override val secondary get() = repository.getConnectivityInfo()

    override fun getConnectivityHome(): Flow<ConnectivityHomeUiModel> =
        flow<ConnectivityHomeUiModel> {
            // Runs only while the flow is being collected; an exception thrown here ends the flow
            // and reaches the collector.
            val productService = productServicesService.fetchStores(
                CartBrandFinder.findCartBrand().getFlavorName(),
            )
            // First non-empty banner wins, otherwise no image
            val url = when {
                !productService.getBanner1().isNullOrEmpty() -> productService.getBanner1()
                !productService.getBanner2().isNullOrEmpty() -> productService.getBanner2()
                !productService.getBanner3().isNullOrEmpty() -> productService.getBanner3()
                else -> ""

            }
            // With all three banners null or empty, the URL is "", e.g. banners null, "" and ""
            // give an empty image URL.
            emit (ConnectivityHomeUiModel(url, productService.toProductService()))
        }
}
