package com.zaldetra.cart.loyalty.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.cart.entries.EntryData
import app.loyalty.home2.LoyaltyHomeUiModel
import cart.ui.mapper.CartItemMapper
import kotlinx.coroutines.launch
import loyalty.repository.LoyaltyRepository

/**
 * Used by its callers (LoyaltyHomeFragment, loadData): the
 * loyalty home, its programme components and the user's benefits, optionally filtered.
 */
class LoyaltyHomeViewModel(
    val interactor: LoyaltyRepository,
    val logService: AnalyticsContract,
) : ViewModel() {

    /** The loyalty component's form: the analytics first; the mapper and finder it passes are not kept. */
    constructor(
        logService: AnalyticsContract,
        interactor: LoyaltyRepository,
        mapper: CartItemMapper,
        navControllerFinder: app.navigation.NavControllerFinder,
    ) : this(interactor, logService)

    val commonUiDataToEntryFactory = CartItemMapper()

    val mutableState = MutableLiveData<LoyaltyHomeViewState>()

    val state: LiveData<LoyaltyHomeViewState> = mutableState

    fun loadData(filter: EntryData.LoyaltyItemFilterData?, fragment: LoyaltyHomeFragment) {
        viewModelScope.launch { com.zaldetra.cart.loyalty.home.loadData(this@LoyaltyHomeViewModel, filter, fragment) }
    }

    sealed interface LoyaltyHomeViewState {
        object Loading : LoyaltyHomeViewState
        data class Success(val data: LoyaltyHomeUiModel) : LoyaltyHomeViewState
        object Error : LoyaltyHomeViewState
        object NetworkError : LoyaltyHomeViewState
    }
}
