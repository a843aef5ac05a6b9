/*
 * Turns the repository's dealer categories into observable UI state. loadCategories launches in
 * viewModelScope, posts LoadingState, then collects the repository flow. Each emitted list becomes
 * Success. A failure is logged and mapped to an offline, unavailable or generic error state.
 */
package com.zaldetra.cart.lorlatia.filter

import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.support.CartBrandFinder
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository
import com.zaldetra.cart.lorlatia.model.LorlaTiaCategory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LorlaTiaFilterViewModel internal constructor(
    private val lorlaTiaRepository: LorlaTiaRepository,
    internal val logService: AnalyticsContract
) : ViewModel() {
    private val mutableState = MutableLiveData<CategoriesState>()

    /**
     * Read-only view, so only this class can change the state.
     */
    val state: LiveData<CategoriesState> = mutableState

    fun loadCategories() {
        viewModelScope.launch {
            // Set before collecting, so observers see loading even if the flow fails at once.
            mutableState.value = CategoriesState.LoadingState
            lorlaTiaRepository.fetchDealersCategories()
                .catch {
                    logService.logError(it)
                    handleError(it)
                }.collect(::handleSuccess)
        }
    }

    private fun handleError(error: Throwable) {
        mutableState.value = when (error) {
            is NoConnectivityException -> CategoriesState.OfflineState
            is NullPointerException ->
                when (CartBrandFinder.findCartBrand()) {
                    Brand.PEUGEOT, Brand.CITROEN -> CategoriesState.UnavailableState
                    else -> CategoriesState.Error(error)
                }
            else -> CategoriesState.Error(error)
        }
    }

    private fun handleSuccess(categories: List<LorlaTiaCategory>) {
        mutableState.value = CategoriesState.Success(categories)
    }

    /**
     * A load goes from LoadingState to Success, which can repeat if the flow emits again, or to
     * one failure state.
     */
    sealed interface CategoriesState {
        object OfflineState : CategoriesState
        object UnavailableState : CategoriesState
        data class Error(val error: Throwable) : CategoriesState
        object LoadingState : CategoriesState
        data class Success(val categories: List<LorlaTiaCategory>) : CategoriesState
    }
}
